package com.fenvabex.ads.vivo;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fenvabex.fm.ads.enums.PositionEnum;

/**
 * What both vivo splashes share: once created, the splash covers the whole Activity until it is
 * removed, and shows its ad as soon as that is loaded.
 */
abstract class VIVOSplashAd extends VIVOAd {

    protected FrameLayout splash;

    VIVOSplashAd(Activity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        if (!hasPosId()) return;
        super.onCreate();
        splash = new FrameLayout(getHostActivity());
        splash.setBackgroundColor(Color.BLACK);
        getHostActivity().addContentView(splash, new ViewGroup.LayoutParams(-1, -1));
    }

    @Override
    public void onAdReady() {
        super.onAdReady();
        show();
    }

    public void removeSplash() {
        remove(splash);
    }

    @Override
    public PositionEnum position() {
        return PositionEnum.SPLASH;
    }
}
