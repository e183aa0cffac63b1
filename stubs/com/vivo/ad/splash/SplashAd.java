package com.vivo.ad.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.ad.AdListener;
import com.vivo.ad.BaseAd;

/**
 * Stand-in for vivo's splash (an ad service, not rebuilt here): showAd() puts its own plain view in
 * the given container, and it closes itself after SHOW_TIME ms.
 */
public class SplashAd extends BaseAd {

    public static final long SHOW_TIME = 3000;

    public SplashAd(Activity activity, String posId, AdListener listener) {
        super(activity, posId, listener);
    }

    public void showAd(ViewGroup container) {
        final View view = plainView(0xFFE65100, "Splash ad");
        container.addView(view);
        listener.onAdShow();
        view.postDelayed(listener::onAdClosed, SHOW_TIME);
    }
}
