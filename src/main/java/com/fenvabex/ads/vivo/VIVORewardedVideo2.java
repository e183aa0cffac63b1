/*
 * Wraps a vivo SDK video ad in the BaseAdsImp lifecycle. onCreate calls load, which builds a new
 * VideoAD with this object as its listener and reports LOAD; the SDK then calls onAdLoad, which
 * stores the response that show() plays. Each close callback reloads, so a new ad is requested
 * after every play, and an optional close listener is told. The static showVideoInter is cleared
 * by every load and set when a video plays to the end.
 */
package com.fenvabex.ads.vivo;

import android.app.Activity;
import android.text.TextUtils;

import com.fenvabex.fm.ads.common.BaseAdsImp;
import com.fenvabex.fm.ads.enums.EventEnum;
import com.fenvabex.fm.ads.enums.ImplementWayEnum;
import com.fenvabex.fm.ads.enums.PlatformEnum;
import com.fenvabex.fm.ads.enums.PositionEnum;
import com.fenvabex.utils.LogUtils;
import com.vivo.ad.video.VideoAD;
import com.vivo.ad.video.VideoADResponse;
import com.vivo.ad.video.VideoAdListener;

public class VIVORewardedVideo2 extends BaseAdsImp implements VideoAdListener {

    private VideoAD videoAD;
    /**
     * Holds the response from the last successful load. It is never cleared, so show() also
     * requires isAdLoaded().
     */
    private VideoADResponse mVideoADResponse;

    private OnVideoCloseLisenter lisenter;
    /**
     * Static, so all instances share it; load() sets it false and onVideoCompletion sets it true.
     */
    public static boolean showVideoInter = false;

    public VIVORewardedVideo2(Activity host) {
        super(host);
    }

    public VideoAD getVideoAD() {
        return videoAD;
    }

    public void setOnVideoCloseLisenter(OnVideoCloseLisenter lisenter) {
        this.lisenter = lisenter;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        load();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without a VideoAD, no load ever ran, so DESTROY is reported only after a load.
        if (videoAD != null) {
            event(EventEnum.DESTROY);
            videoAD = null;
        }
    }

    @Override
    public void load() {
        // "****" marks an unconfigured position id
        if (getPosId() != null && !TextUtils.equals("****", getPosId())) {
            LogUtils.D("video loading...");
            if (videoAD != null)
                videoAD = null;
            // Setting this before the new request means completion of an earlier video no longer
            // counts.
            showVideoInter = false;
            videoAD = new VideoAD(getHostActivity(), getPosId(), this);
            event(EventEnum.LOAD);
            videoAD.loadAd();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.E("onPause");
        if (videoAD != null) videoAD.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.E("onResume");
        if (videoAD != null) videoAD.onResume();
    }

    @Override
    public boolean show() {
        // When nothing is ready, show() returns false and starts a load, so a later call can play.
        if (isAdLoaded() && mVideoADResponse != null) {
            LogUtils.D("video is playing");
            mVideoADResponse.playVideoAD(getHostActivity());
            return true;
        } else {
            load();
            return false;
        }
    }

    @Override
    public PositionEnum position() {
        return PositionEnum.VIDEO;
    }

    @Override
    public PlatformEnum platform() {
        return PlatformEnum.VIVO;
    }

    @Override
    public ImplementWayEnum origin() {
        return ImplementWayEnum.SDK;
    }

    @Override
    public void onAdLoad(VideoADResponse videoADResponse) {
        mVideoADResponse = videoADResponse;
        LogUtils.D("video load success");
        event(EventEnum.LOAD_SUCCESS);
    }

    @Override
    public void onAdFailed(String error) {
        LogUtils.E("video load failed" + error);
        event(EventEnum.LOAD_FAILED);
    }

    @Override
    public void onVideoStart() {
        LogUtils.D("onVideoStart");
        event(EventEnum.START);
    }

    @Override
    public void onVideoCompletion() {
        LogUtils.D("onVideoCompletion");
        showVideoInter = true;
        event(EventEnum.REWARDED);
    }

    @Override
    public void onVideoClose(int stopSecond) {
        LogUtils.D("onVideoClose");
        // load() runs before the listener here, so the listener sees showVideoInter false whenever
        // the position id passes load's check.
        load();
        event(EventEnum.CLOSE);
        if (lisenter != null) lisenter.onClose();
    }

    @Override
    public void onVideoCloseAfterComplete() {
        LogUtils.D("onVideoCloseAfterComplete");
        event(EventEnum.CLOSE);
        // The listener runs before load(), so it still sees showVideoInter true from
        // onVideoCompletion.
        if (lisenter != null) lisenter.onClose();
        load();
    }

    @Override
    public void onVideoError(String error) {
        LogUtils.E("onVideoError : " + error);
        event(EventEnum.EXPOSURE_ERROR);
        // Playback errors also report CLOSE, but they neither reload nor call the listener.
        event(EventEnum.CLOSE);
    }

    @Override
    public void onFrequency() {
        LogUtils.E("onFrequency ");
    }

    @Override
    public void onNetError(String error) {
        LogUtils.E("onNetError : " + error);
        // Network errors are reported as LOAD_FAILED, the same as onAdFailed.
        event(EventEnum.LOAD_FAILED);
    }

    public interface OnVideoCloseLisenter {
        void onClose();
    }
}
