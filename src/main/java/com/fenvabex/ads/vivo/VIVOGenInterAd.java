package com.fenvabex.ads.vivo;

import android.app.Activity;

import com.fenvabex.fm.ads.enums.EventEnum;
import com.fenvabex.fm.ads.enums.ImplementWayEnum;
import com.fenvabex.fm.ads.enums.PositionEnum;
import com.vivo.ad.BaseAd;
import com.vivo.ad.interstitial.InterstitialAd;

/**
 * vivo's interstitial, which the SDK shows itself. It loads again after each close.
 */
public class VIVOGenInterAd extends VIVOAd {

    private InterstitialAd interstitialAd;
    private boolean rewardAd;

    public VIVOGenInterAd(Activity activity) {
        super(activity);
    }

    /** When true, REWARDED is sent before CLOSE. */
    public void setRewardAd(boolean rewardAd) {
        this.rewardAd = rewardAd;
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
        event(EventEnum.START);
    }

    @Override
    public void onAdClosed() {
        if (rewardAd) event(EventEnum.REWARDED);
        event(EventEnum.CLOSE);
        load();
    }

    @Override
    public PositionEnum position() {
        return PositionEnum.INTER;
    }

    @Override
    public ImplementWayEnum origin() {
        return ImplementWayEnum.SDK;
    }
}
