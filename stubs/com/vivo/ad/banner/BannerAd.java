package com.vivo.ad.banner;

import android.app.Activity;
import android.view.View;

import com.vivo.ad.AdListener;
import com.vivo.ad.BaseAd;

/**
 * Stand-in for vivo's banner (an ad service, not rebuilt here): once loaded, its own plain view.
 */
public class BannerAd extends BaseAd {

    public BannerAd(Activity activity, String posId, AdListener listener) {
        super(activity, posId, listener);
    }

    public View getAdView() {
        return plainView(0xFF00796B, "Banner ad");
    }
}
