/*
 * Puts the view that vivo's BannerAd renders into the shared bottom banner frame. Each load
 * replaces the BannerAd that render() later reads, so the banner shows whichever ad was made last.
 */
package com.fenvabex.ads.vivo;

import android.app.Activity;

import com.fenvabex.fm.ads.enums.ImplementWayEnum;
import com.vivo.ad.BaseAd;
import com.vivo.ad.banner.BannerAd;

/**
 * vivo's banner, with the view that the SDK renders itself.
 */
public class VIVOGenBnAd extends VIVOBannerAd {

    private BannerAd bannerAd;

    public VIVOGenBnAd(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseAd newAd() {
        // The BannerAd is kept so render() can take its view. Passing this object as listener
        // routes the SDK's load result to onAdReady and onAdFailed in VIVOAd.
        return bannerAd = new BannerAd(getHostActivity(), getPosId(), this);
    }

    @Override
    protected void render() {
        banner.addView(bannerAd.getAdView());
    }

    @Override
    public ImplementWayEnum origin() {
        return ImplementWayEnum.SDK;
    }
}
