/*
 * Shows a vivo NativeAd as a full-screen interstitial. present() lays a dim frame over the
 * Activity, with the ad's 300 by 200 dp view in the middle and a hidden close control at the top
 * end. Two posts on the main-thread handler make the control visible after exposureDelay seconds
 * and make it respond after countdown seconds. The two delays are independent, so the control can
 * appear before it works. Closing removes the frame, then closed() sends any reward and CLOSE and
 * starts the next load.
 */
package com.fenvabex.ads.vivo;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenvabex.fm.ads.enums.EventEnum;
import com.fenvabex.fm.ads.enums.ImplementWayEnum;
import com.fenvabex.utils.ConvertUtils;
import com.vivo.ad.BaseAd;
import com.vivo.ad.nativead.NativeAd;

/**
 * An interstitial rendered from vivo's native ad over the Activity, with a close control. It loads
 * again after each close.
 */
public class VIVONatInterAd extends VIVOInterAd {

    private NativeAd nativeAd;
    private View adView;
    private int countdown, exposureDelay;

    public VIVONatInterAd(Activity activity) {
        super(activity);
    }

    /** The ad can be closed this many seconds after it shows. */
    public void btCountdown(int seconds) {
        countdown = seconds;
    }

    /** The close control appears this many seconds after the ad shows. */
    public void btExposureDelay(int seconds) {
        exposureDelay = seconds;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        remove(adView);
    }

    @Override
    protected BaseAd newAd() {
        return nativeAd = new NativeAd(getHostActivity(), getPosId(), this);
    }

    @Override
    protected void present() {
        final FrameLayout frame = new FrameLayout(getHostActivity());
        // 0x99000000 is black at alpha 0x99 of 0xFF, about 60 percent opaque, so the game shows
        // through dimly.
        frame.setBackgroundColor(0x99000000);
        frame.addView(nativeView(nativeAd), new FrameLayout.LayoutParams(ConvertUtils.dip2px(300), ConvertUtils.dip2px(200), Gravity.CENTER));
        final TextView close = new TextView(getHostActivity());
        close.setText("Close");
        close.setVisibility(View.INVISIBLE);
        frame.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        getHostActivity().addContentView(frame, new ViewGroup.LayoutParams(-1, -1));
        // The frame is kept so close() and onDestroy() can take it off the screen later.
        adView = frame;
        // With an exposureDelay of 0 the control shows on the next pass of the main loop; with 3
        // it shows after 3000 ms.
        handler.postDelayed(() -> close.setVisibility(View.VISIBLE), exposureDelay * 1000L);
        // Until this runs the control has no listener, so taps on it do nothing; for example, a
        // countdown of 5 leaves it unresponsive for 5 s.
        handler.postDelayed(() -> close.setOnClickListener(v -> close()), countdown * 1000L);
        event(EventEnum.START);
    }

    private void close() {
        remove(adView);
        closed();
    }

    @Override
    public ImplementWayEnum origin() {
        return ImplementWayEnum.NATIVE;
    }
}
