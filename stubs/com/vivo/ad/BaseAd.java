package com.vivo.ad;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for vivo's ad SDK (an ad service, not rebuilt here), with no ad network behind it: a load
 * answers on the main looper, and succeeds while the device has a network connection.
 */
public abstract class BaseAd {

    protected final Activity activity;
    protected final String posId;
    protected final AdListener listener;

    protected BaseAd(Activity activity, String posId, AdListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            final NetworkInfo info = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            answer(info != null && info.isConnected());
        });
    }

    protected void answer(boolean connected) {
        if (connected) listener.onAdReady();
        else listener.onAdFailed("no network connection");
    }

    /** The plain view that stands for an ad the SDK renders itself. */
    protected TextView plainView(int color, String text) {
        final TextView view = new TextView(activity);
        view.setBackgroundColor(color);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setText(text + " " + posId);
        return view;
    }
}
