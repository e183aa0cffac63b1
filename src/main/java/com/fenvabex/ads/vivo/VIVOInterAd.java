package com.fenvabex.ads.vivo;

import android.app.Activity;

import com.fenvabex.fm.ads.enums.EventEnum;
import com.fenvabex.fm.ads.enums.PositionEnum;

/**
 * What both vivo interstitials share: REWARDED before CLOSE when it is a reward, and a load after
 * each close.
 */
abstract class VIVOInterAd extends VIVOAd {

    private boolean rewardAd;

    VIVOInterAd(Activity activity) {
        super(activity);
    }

    /** When true, REWARDED is sent before CLOSE. */
    public void setRewardAd(boolean rewardAd) {
        this.rewardAd = rewardAd;
    }

    /** Sends the close and loads the next ad. */
    protected void closed() {
        if (rewardAd) event(EventEnum.REWARDED);
        event(EventEnum.CLOSE);
        load();
    }

    @Override
    public PositionEnum position() {
        return PositionEnum.INTER;
    }
}
