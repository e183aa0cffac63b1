/*
 * Wraps the vivo VideoAD SDK as a rewarded-video ad. load() creates a fresh VideoAD with this
 * object as its listener. The SDK callbacks store the response, set the isPlaying and
 * showVideoInter flags, and raise EventEnum events through event(). show() plays only when a
 * response is held; otherwise it starts a new load and returns false, so the caller can try the
 * next source. Both close callbacks reload, and an optional OnVideoCloseLisenter is notified when
 * the video closes.
 */
package com.fenvabex.ads.vivo;

import android.app.Activity;
import android.text.TextUtils;

import com.fenvabex.fm.ads.common.BaseAdsImp;
import com.fenvabex.fm.ads.enums.EventEnum;
import com.fenvabex.fm.ads.enums.ImplementWayEnum;
import com.fenvabex.fm.ads.enums.PlatformEnum;
import com.fenvabex.fm.ads.enums.PositionEnum;
import com.fenvabex.utils.DeviceUtils;
import com.fenvabex.utils.LogUtils;
import com.vivo.ad.video.VideoAD;
import com.vivo.ad.video.VideoADResponse;
import com.vivo.ad.video.VideoAdListener;

public class VIVORewardedVideo extends BaseAdsImp implements VideoAdListener {

    private VideoADResponse mVideoADResponse;
    private OnVideoCloseLisenter lisenter;
    private VideoAD videoAD;

    private boolean showVideoInter = false;
    private boolean isPlaying = false;

    public VIVORewardedVideo(Activity activity) {
        super(activity);
    }

    public boolean isShowVideoInter() {
        return showVideoInter;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public VideoAD getVideoAD() {
        return videoAD;
    }

    public interface OnVideoCloseLisenter {
        public void onClose();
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
        // DESTROY is raised only if a VideoAD had been created.
        super.onDestroy();
        if (videoAD != null) {
            event(EventEnum.DESTROY);
            videoAD = null;
        }
    }

    @Override
    public void load() {
        // Nothing loads when the position id is null or the literal "****".
        if (getPosId() == null || TextUtils.equals("****", getPosId())) return;
        LogUtils.D("video loading...");
        if (videoAD != null) {
            videoAD = null;
        }

        // Both flags are reset on every load, so they describe only the newest ad.
        showVideoInter = false;
        isPlaying = false;

        videoAD = new VideoAD(getHostActivity(), getPosId(), this);
        event(EventEnum.LOAD);
        videoAD.loadAd();
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.E("onPause");
        if (videoAD != null) {
            videoAD.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.E("onResume");
        // Only acts while a video has started. With no network, the ad is closed instead of
        // resumed.
        if (isPlaying) {
            if (DeviceUtils.isNetworkConnected()) {
                videoAD.onResume();
            } else {
                videoAD.onCloseWhenFinish();
            }
        }
    }

    @Override
    public boolean show() {
        // isAdLoaded() alone is not enough; playback also needs the response received in onAdLoad.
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
    public void onAdLoad(VideoADResponse adResponse) {
        mVideoADResponse = adResponse;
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
        isPlaying = true;
        event(EventEnum.START);
    }

    @Override
    public void onVideoCompletion() {
        LogUtils.D("onVideoCompletion");
        // Read by VIVOExecutor.onResume, which then calls onCloseWhenFinish on the VideoAD.
        showVideoInter = true;
        event(EventEnum.REWARDED);
    }

    @Override
    public void onVideoClose(int stopSecond) {
        LogUtils.D("onVideoClose");
        // load() runs before CLOSE is raised and resets isPlaying, and the close listener here is
        // called without checking it.
        load();
        event(EventEnum.CLOSE);

        if (lisenter != null) {
            lisenter.onClose();
        }
    }

    @Override
    public void onVideoCloseAfterComplete() {
        LogUtils.D("onVideoCloseAfterComplete");
        event(EventEnum.CLOSE);

        if (lisenter != null) {
            // isPlaying is still set here because load() runs only afterwards, so the listener
            // fires only if the video had started.
            if (isPlaying) lisenter.onClose();
        }
        load();
    }

    @Override
    public void onVideoError(String error) {
        LogUtils.E("onVideoError : " + error);
        event(EventEnum.EXPOSURE_ERROR);
        // A playback error also raises CLOSE, so the executor's rewarded listener reports the
        // close and clears isRewardedStart. No reload is started here.
        event(EventEnum.CLOSE);
    }

    @Override
    public void onFrequency() {
        LogUtils.E("onFrequency ");
    }

    @Override
    public void onNetError(String error) {
        LogUtils.E("onNetError : " + error);
        event(EventEnum.LOAD_FAILED);
    }
}
