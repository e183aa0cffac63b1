package com.vivo.ad.interstitial;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.ad.AdListener;
import com.vivo.ad.BaseAd;

/**
 * Stand-in for vivo's interstitial (an ad service, not rebuilt here): showAd() puts its own plain
 * view over the Activity, and a tap on it closes it.
 */
public class InterstitialAd extends BaseAd {

    public InterstitialAd(Activity activity, String posId, AdListener listener) {
        super(activity, posId, listener);
    }

    public void showAd() {
        final View view = plainView(0xFF3949AB, "Interstitial ad (tap to close)");
        view.setOnClickListener(v -> {
            ((ViewGroup) view.getParent()).removeView(view);
            listener.onAdClosed();
        });
        activity.addContentView(view, new ViewGroup.LayoutParams(-1, -1));
        listener.onAdShow();
    }
}
