/*
 * Renders a vivo NativeAd into the splash frame, with a skip control at the top end. It then runs
 * a CountDownTimer of the countdown() seconds that relabels the control each second. The timer's
 * end and a tap on the control both go through close(), which stops the timer and sends CLOSE. The
 * frame itself stays until removeSplash().
 */
package com.fenvabex.ads.vivo;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenvabex.fm.ads.common.ISplash;
import com.fenvabex.fm.ads.enums.EventEnum;
import com.fenvabex.fm.ads.enums.ImplementWayEnum;
import com.vivo.ad.BaseAd;
import com.vivo.ad.nativead.NativeAd;

/**
 * A splash rendered from vivo's native ad. It closes itself after its countdown, and its skip
 * control, which shows the seconds left, closes it at once.
 */
public class VIVONativeSplashAd extends VIVOSplashAd implements ISplash {

    private NativeAd nativeAd;
    private TextView skip;
    private int seconds;
    private CountDownTimer timer;

    public VIVONativeSplashAd(Activity activity) {
        super(activity);
    }

    @Override
    public void countdown(int seconds) {
        // This must be set before the ad loads, because VIVOSplashAd's onAdReady shows the ad at
        // once and present() reads it then.
        this.seconds = seconds;
    }

    @Override
    protected BaseAd newAd() {
        return nativeAd = new NativeAd(getHostActivity(), getPosId(), this);
    }

    @Override
    protected void present() {
        splash.addView(nativeView(nativeAd));
        skip = new TextView(getHostActivity());
        skip.setOnClickListener(v -> close());
        splash.addView(skip, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        event(EventEnum.START);
        timer = new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the time left up to whole seconds: 4200 ms gives (4200+999)/1000 = 5, and
                // 3000 ms gives 3, so the label never reads 0 while time remains.
                skip.setText("Skip " + (millisUntilFinished + 999) / 1000);
            }

            @Override
            public void onFinish() {
                close();
            }
        }.start();
    }

    private void close() {
        // Cancelling first keeps a tap on skip from being followed by the timer's own onFinish.
        timer.cancel();
        event(EventEnum.CLOSE);
    }

    @Override
    public ImplementWayEnum origin() {
        return ImplementWayEnum.NATIVE;
    }
}
