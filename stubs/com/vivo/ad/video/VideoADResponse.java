package com.vivo.ad.video;

import android.app.Activity;

/**
 * Stand-in for vivo's video ad SDK (an ad service, not rebuilt here): a loaded video, ready to play.
 */
public class VideoADResponse {

    private final VideoAD videoAD;

    VideoADResponse(VideoAD videoAD) {
        this.videoAD = videoAD;
    }

    public void playVideoAD(Activity activity) {
        videoAD.play(activity);
    }
}
