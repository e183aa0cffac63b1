package com.vivo.ad.video;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.ad.BaseAd;

/**
 * Stand-in for vivo's video ad SDK (an ad service, not rebuilt here): the video is a plain view over
 * the Activity that plays for LENGTH ms of the main looper's clock while the Activity is not paused.
 */
public class VideoAD extends BaseAd {

    public static final long LENGTH = 15000;

    private VideoAdListener videoListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable completion = () -> {
        played = LENGTH;
        startedAt = -1;
        videoListener.onVideoCompletion();
    };
    private View view;
    private long played, startedAt = -1;

    public VideoAD(Activity activity, String posId, VideoAdListener listener) {
        super(activity, posId, null);
        videoListener = listener;
    }

    @Override
    protected void answer(boolean connected) {
        if (connected) videoListener.onAdLoad(new VideoADResponse(this));
        else videoListener.onNetError("no network connection");
    }

    void play(Activity host) {
        view = plainView(Color.BLACK, "Video ad");
        host.addContentView(view, new ViewGroup.LayoutParams(-1, -1));
        videoListener.onVideoStart();
        onResume();
    }

    /** Holds the playing video. */
    public void onPause() {
        if (startedAt < 0) return;
        handler.removeCallbacks(completion);
        played += SystemClock.uptimeMillis() - startedAt;
        startedAt = -1;
    }

    /** Plays on a held video. */
    public void onResume() {
        if (view == null || startedAt >= 0 || played >= LENGTH) return;
        startedAt = SystemClock.uptimeMillis();
        handler.postDelayed(completion, LENGTH - played);
    }

    /** Closes the video, as finished once it has played to its end. */
    public void onCloseWhenFinish() {
        if (view == null) return;
        onPause();
        ((ViewGroup) view.getParent()).removeView(view);
        view = null;
        if (played >= LENGTH) videoListener.onVideoCloseAfterComplete();
        else videoListener.onVideoClose((int) (played / 1000));
    }
}
