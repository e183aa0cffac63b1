package com.vivo.ad.video;

/**
 * Stand-in for vivo's video ad SDK (an ad service, not rebuilt here): what a video ad tells its
 * caller.
 */
public interface VideoAdListener {
    void onAdLoad(VideoADResponse response);

    void onAdFailed(String error);

    void onVideoStart();

    void onVideoCompletion();

    void onVideoClose(int stopSecond);

    void onVideoCloseAfterComplete();

    void onVideoError(String error);

    void onFrequency();

    void onNetError(String error);
}
