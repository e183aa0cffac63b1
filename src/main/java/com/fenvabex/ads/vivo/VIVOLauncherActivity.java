package com.fenvabex.ads.vivo;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.fenvabex.jni.JNICNChannelHandler;

/**
 * The game's side of the start: builds the executor and its ads, shows the splash, and passes the
 * Activity's lifecycle on. The game reaches the executor through getExecutor(), and the channel
 * handler through JNICNChannelHandler.getInstance().
 */
public class VIVOLauncherActivity extends Activity {

    private static VIVOExecutor executor;

    public static VIVOExecutor getExecutor() {
        return executor;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
        executor = new VIVOExecutor(this);
        executor.onCreate();
        executor.createSplash();
        JNICNChannelHandler.setInstance(new VivoJNIChannelHandler());
    }

    @Override
    protected void onPause() {
        super.onPause();
        executor.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        executor.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        executor.onDestroy();
    }
}
