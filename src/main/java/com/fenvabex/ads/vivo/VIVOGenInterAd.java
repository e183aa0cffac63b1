/*
 * Shows vivo's SDK-rendered interstitial. load() builds an InterstitialAd with this object as
 * listener, and show() calls present() once VIVOAd sees it loaded. The SDK's show callback becomes
 * START, and its close callback goes through closed() for CLOSE and the next load.
 */
package com.fenvabex.ads.vivo;

import android.app.Activity;

import com.fenvabex.fm.ads.enums.EventEnum;
import com.fenvabex.fm.ads.enums.ImplementWayEnum;
import com.vivo.ad.BaseAd;
import com.vivo.ad.interstitial.InterstitialAd;

/**
 * vivo's interstitial, which the SDK shows itself. It loads again after each close.
 */
public class VIVOGenInterAd extends VIVOInterAd {

    private InterstitialAd interstitialAd;

    public VIVOGenInterAd(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseAd newAd() {
        return interstitialAd = new InterstitialAd(getHostActivity(), getPosId(), this);
    }

    @Override
    protected void present() {
        interstitialAd.showAd();
    }

    @Override
    public void onAdShow() {
        // START also clears the loaded flag in BaseAdsImp, so a second show() starts a load
        // instead of showing the same ad again.
        event(EventEnum.START);
    }

    @Override
    public void onAdClosed() {
        closed();
    }

    @Override
    public ImplementWayEnum origin() {
        return ImplementWayEnum.SDK;
    }
}
