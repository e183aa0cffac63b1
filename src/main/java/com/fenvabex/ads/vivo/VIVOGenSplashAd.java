/*
 * Puts vivo's SDK-rendered splash into the black full-screen frame that VIVOSplashAd lays over the
 * Activity. The ad is shown as soon as it loads, and the SDK's show and close callbacks become
 * START and CLOSE.
 */
package com.fenvabex.ads.vivo;

import android.app.Activity;

import com.fenvabex.fm.ads.enums.EventEnum;
import com.fenvabex.fm.ads.enums.ImplementWayEnum;
import com.vivo.ad.BaseAd;
import com.vivo.ad.splash.SplashAd;

/**
 * vivo's splash, which the SDK renders itself and closes itself.
 */
public class VIVOGenSplashAd extends VIVOSplashAd {

    private SplashAd splashAd;

    public VIVOGenSplashAd(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseAd newAd() {
        return splashAd = new SplashAd(getHostActivity(), getPosId(), this);
    }

    @Override
    protected void present() {
        splashAd.showAd(splash);
    }

    @Override
    public void onAdShow() {
        event(EventEnum.START);
    }

    @Override
    public void onAdClosed() {
        // Only CLOSE is sent here; the black frame stays on the screen until the game calls
        // removeSplash().
        event(EventEnum.CLOSE);
    }

    @Override
    public ImplementWayEnum origin() {
        return ImplementWayEnum.SDK;
    }
}
