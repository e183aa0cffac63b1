/*
 * Builds the bottom banner from a vivo NativeAd. render() adds the ad's title-over-image view and,
 * when those options are set, a click that loads another ad and a close control at the end edge.
 * Both flags are read at each render, so a change takes effect from the next fill.
 */
package com.fenvabex.ads.vivo;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenvabex.fm.ads.enums.ImplementWayEnum;
import com.vivo.ad.BaseAd;
import com.vivo.ad.nativead.NativeAd;

/**
 * A banner rendered from vivo's native ad, with a close control when btVisible(true).
 */
public class VIVONatBnAd extends VIVOBannerAd {

    private NativeAd nativeAd;
    private boolean closeVisible, clickRefresh;
    private OnBannerCloseLisenter closeLisenter;

    public VIVONatBnAd(Activity activity) {
        super(activity);
    }

    public void btVisible(boolean visible) {
        closeVisible = visible;
    }

    /** When true, a click on the ad loads another. */
    public void funRefreshAvailable(boolean available) {
        clickRefresh = available;
    }

    public void setOnBannerCloseLisenter(OnBannerCloseLisenter lisenter) {
        closeLisenter = lisenter;
    }

    @Override
    protected BaseAd newAd() {
        return nativeAd = new NativeAd(getHostActivity(), getPosId(), this);
    }

    @Override
    protected void render() {
        final View ad = nativeView(nativeAd);
        // The new load's onAdReady refills the banner while it is shown, so a click swaps the ad
        // in place.
        if (clickRefresh) ad.setOnClickListener(v -> load());
        banner.addView(ad);
        if (!closeVisible) return;
        final TextView close = new TextView(getHostActivity());
        close.setText("Close");
        close.setOnClickListener(v -> {
            // close() takes the banner down and starts the next load before the listener runs, so
            // the listener finds the banner already gone.
            close();
            if (closeLisenter != null) closeLisenter.onClose();
        });
        // -2 is WRAP_CONTENT, so the control takes only the size of its text.
        banner.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.END));
    }

    @Override
    public ImplementWayEnum origin() {
        return ImplementWayEnum.NATIVE;
    }
}
