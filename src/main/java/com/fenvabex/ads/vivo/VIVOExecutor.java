/*
 * Runs the vivo ad formats for one host Activity. It builds default channel settings, creates the
 * splash, banner, interstitial and rewarded ad objects, and sends each show request through the
 * priority lists from BaseExecutor, trying platforms in order until one show() returns true.
 * Banners are gated by canShowBanner, which a 30 s CountDownTimer clears again after a banner is
 * closed. Interstitials are gated by ExposureCounter, which also decides when the in-house
 * PromoInter takes the place of a regular one. Rewarded outcomes go to native code through
 * WJUtils.call_cpp_back. The create methods must run before the show, hide and loaded queries,
 * which use the ad fields directly.
 */
package com.fenvabex.ads.vivo;

import android.app.Activity;
import android.os.CountDownTimer;
import android.os.Handler;

import com.fenvabex.componentpromointer.imp.PromoInter;
import com.fenvabex.fm.ads.common.BaseExecutor;
import com.fenvabex.fm.ads.common.IBehavior;
import com.fenvabex.fm.ads.common.IEventListener;
import com.fenvabex.fm.ads.enums.EventEnum;
import com.fenvabex.fm.ads.mg.AdParamInfo;
import com.fenvabex.utils.BuildConfigUtils;
import com.fenvabex.utils.ConvertUtils;
import com.fenvabex.utils.DeviceUtils;
import com.fenvabex.utils.LogUtils;
import com.fenvabex.utils.ToastUtils;

import java.util.List;

import wj.utils.ExposureCounter;
import wj.utils.WJUtils;

public class VIVOExecutor extends BaseExecutor {

    private static final long SHOW_BANNER_INTERVAL = 30 * 1000; // 30s
    private static final long ONE_HOUR = 60 * 60 * 1000; // 1h

    /**
     * canShowBanner is false only during the cooldown after a banner close. isRewardedStart is
     * true from a rewarded START event until its CLOSE event.
     */
    private boolean canShowBanner = true, isRewardedStart;
    /**
     * exposureInterval is the minimum gap between interstitials in milliseconds. promoShowTime is
     * the ExposureCounter period at which the promo replaces a regular interstitial; 0 turns the
     * promo off.
     */
    private int exposureInterval,promoShowTime;
    private CountDownTimer bannerTimer = null;

    private VIVONatInterAd mNativeInter;
    private VIVONatBnAd mNativeBanner;
    private VIVOGenBnAd mSDKBanner;

    private VIVORewardedVideo mRewardedVideo;
    private VIVONatInterAd mRewardedNativeInter;
    private VIVOGenInterAd mRewardedSDKInter;

    private VIVONatInterAd mVideoNativeInter;
    private VIVONatInterAd mPromoNativeInter;
    private VIVOGenInterAd mSDKInter;

    private static final String SDK_VIDEO = "SDK_VIDEO";

    private PromoInter promoInter;
    /**
     * Set when the promo is clicked, so that the next onResume shows mPromoNativeInter once and
     * clears the flag.
     */
    private boolean isClickPromo = false;

    public boolean isRewardedStart() {
        return isRewardedStart;
    }

    public VIVOExecutor(Activity activity) {
        super(activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (promoInter != null) promoInter.destory();
        if (bannerTimer != null) {
            bannerTimer.cancel();
            bannerTimer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (promoInter != null) {
            promoInter.onPause();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (promoInter != null) {
            promoInter.onResume();
        }
        // The user left the app through a promo click; on return a native interstitial is shown in
        // its place.
        if (isClickPromo && mPromoNativeInter != null) {
            mPromoNativeInter.show();
            isClickPromo = false;
        }
        LogUtils.E("VideoAD onCloseWhenFinish=="+(mRewardedVideo != null && mRewardedVideo.isShowVideoInter()));
        // showVideoInter is set only after the video finished playing. In that case the SDK's
        // close-when-finished path is run on resume.
        if (mRewardedVideo != null && mRewardedVideo.isShowVideoInter()) {
            mRewardedVideo.getVideoAD().onCloseWhenFinish();
            LogUtils.E("VideoAD onCloseWhenFinish");
        }
    }

    public boolean isRewardedAdsAvailable() {
        // Compares time since the build against the configured number of hours. For example, a
        // countdown of 24 needs 86,400,000 ms; the default 0 makes the threshold 0 ms.
        return System.currentTimeMillis() - BuildConfigUtils.getBuildTime() >= ONE_HOUR * adManager.getChannelManageInfo().getGetFreeEffectCountdown();
    }

    @Override
    protected AdParamInfo buildDefaultParam() {
        // Priority strings join the platform names the show methods match (SDK_VIDEO, SDK, NATIVE)
        // with '|'. An InterNatiInterval of 0 means no cooldown between interstitials, and an
        // InterInterDisInterval of 6 gives the promo every sixth interstitial request.
        final AdParamInfo adParams = new AdParamInfo();

        final AdParamInfo.ChannelManageInfo channelManageInfo = new AdParamInfo.ChannelManageInfo();
        channelManageInfo.setSplashCloseCountdown(5);channelManageInfo.setSplashOriginPriority("NATIVE");
        channelManageInfo.setBanIfClickRefresh(true);channelManageInfo.setBanIfDisCloseButt(true);channelManageInfo.setBanOriginPriority("NATIVE|SDK");channelManageInfo.setBanRefreshInterval(45);
        channelManageInfo.setInterNatiInterval(0);channelManageInfo.setInterCloseCountdown(3);channelManageInfo.setInterInterDisInterval(6);channelManageInfo.setInterOriginPriority("NATIVE|SDK");
        channelManageInfo.setGetFreeInterCloseCountdown(5);channelManageInfo.setGetFreeEffectCountdown(0);channelManageInfo.setGetFreeOriginPriority(SDK_VIDEO+"|NATIVE|SDK");

        final AdParamInfo.SDKManageInfo sdkManageInfo = new AdParamInfo.SDKManageInfo();
        sdkManageInfo.setIfAdOpen(true);

        adParams.setSdkManageInfo(sdkManageInfo);
        adParams.setChannelManageInfo(channelManageInfo);
        return adParams;
    }

    public void createSplash() {
        final String priority = adManager.getChannelManageInfo().getSplashOriginPriority();

        // "API" and any value not listed show no splash.
        switch (priority){
            case "API": break;
            case "SDK": createAndShowSdkSplash(); break;
            case "NATIVE": createAndShowNativeSplash(); break;
        }
    }

    private void createAndShowSdkSplash() {
        LogUtils.E("createAndShowSdkSplash");
        final VIVOGenSplashAd sdkSplash = new VIVOGenSplashAd(mHostActivity);
        sdkSplash.setPosId(VIVOIds.GEN_SPLASH);
        sdkSplash.addAdEventListener(new IEventListener() {
            @Override
            public void onEvent(IBehavior ad, EventEnum event) {
                // The splash is removed on close and on every failure event, so the host screen is
                // not left covered.
                if (event == EventEnum.CLOSE || event == EventEnum.LOAD_FAILED || event == EventEnum.EXPOSURE_ERROR) {
                    sdkSplash.removeSplash();
                }
            }
        });
        sdkSplash.onCreate();
    }

    private void createAndShowNativeSplash() {
        final VIVONativeSplashAd nativeSplash = new VIVONativeSplashAd(mHostActivity);
        nativeSplash.setPosId(VIVOIds.NAT_SPLASH);
        nativeSplash.addAdEventListener(new IEventListener() {
            @Override
            public void onEvent(IBehavior ad, EventEnum event) {
                if (event == EventEnum.EXPOSURE_ERROR || event == EventEnum.LOAD_FAILED || event == EventEnum.CLOSE) {
                    nativeSplash.removeSplash();
                }
            }
        });
        nativeSplash.countdown(adManager.getChannelManageInfo().getSplashCloseCountdown());
        nativeSplash.onCreate();
    }

    @Override
    protected void createRewarded(List list) {
        // One listener serves all three rewarded sources. It forwards START, CLOSE and REWARDED to
        // native code and tracks isRewardedStart.
        final IEventListener rewardedListener = new IEventListener() {
            @Override
            public void onEvent(IBehavior ad, EventEnum event) {
                if (event == EventEnum.START) {
                    WJUtils.call_cpp_back(0, "3", 54);
                    isRewardedStart = true;
                } else if (event == EventEnum.CLOSE) {
                    WJUtils.call_cpp_back(0, "3", 55);
                    isRewardedStart = false;
                } else if (event == EventEnum.REWARDED) {
                    WJUtils.call_cpp_back(0, "3", 53);
                }
            }
        };

        // After the video closes, the supplementary native interstitial is shown. That object is
        // created in createInter, so the null check skips it if createInter has not run yet.
        VIVORewardedVideo.OnVideoCloseLisenter lisenter = new VIVORewardedVideo.OnVideoCloseLisenter() {
            @Override
            public void onClose() {
                if (mVideoNativeInter != null) {
                    mVideoNativeInter.show();
                }
            }
        };

        mRewardedVideo = new VIVORewardedVideo(mHostActivity);
        mRewardedVideo.setPosId(VIVOIds.VIDEO);
        mRewardedVideo.addAdEventListener(rewardedListener);
        mRewardedVideo.setOnVideoCloseLisenter(lisenter);
        list.add(mRewardedVideo);

        mRewardedNativeInter = new VIVONatInterAd(mHostActivity);
        mRewardedNativeInter.setPosId(VIVOIds.VIDEO_NAT_INTER);
        mRewardedNativeInter.setRewardAd(true);
        mRewardedNativeInter.btCountdown(adManager.getChannelManageInfo().getGetFreeInterCloseCountdown());
        mRewardedNativeInter.btExposureDelay(adManager.getChannelManageInfo().getGetFreeDelayCloseCountdown());
        mRewardedNativeInter.addAdEventListener(rewardedListener);
        list.add(mRewardedNativeInter);

        mRewardedSDKInter = new VIVOGenInterAd(mHostActivity);
        mRewardedSDKInter.setPosId(VIVOIds.VIDEO_GEN_INTER);
        mRewardedSDKInter.setRewardAd(true);
        mRewardedSDKInter.addAdEventListener(rewardedListener);
        list.add(mRewardedSDKInter);
    }

    @Override
    protected void createInter(List list) {
        final IEventListener interListener = new IEventListener() {
            @Override
            public void onEvent(IBehavior ad, EventEnum event) {
            }
        };

        // Seconds from the channel config become milliseconds, e.g. 10 gives 10000.
        exposureInterval = adManager.getChannelManageInfo().getInterNatiInterval() * 1000;
        promoShowTime = adManager.getChannelManageInfo().getInterInterDisInterval();

        promoInter = new PromoInter(mHostActivity);
        promoInter.load();
        // A promo click dismisses the promo and sets isClickPromo, which onResume acts on.
        promoInter.setPromoInterListener(new PromoInter.IPromoInterListener.DefaultImp() {

            @Override
            public void onClick() {
                promoInter.dismiss();
                isClickPromo = true;
            }
        });

        mNativeInter = new VIVONatInterAd(mHostActivity);
        mNativeInter.setPosId(VIVOIds.NAT_INTER);
        mNativeInter.btCountdown(adManager.getChannelManageInfo().getInterCloseCountdown());
        mNativeInter.btExposureDelay(adManager.getChannelManageInfo().getInterDelayCloseCountdown());
        mNativeInter.addAdEventListener(interListener);
        list.add(mNativeInter);

        mVideoNativeInter = new VIVONatInterAd(mHostActivity);
        mVideoNativeInter.setPosId(VIVOIds.SUPPLEMENT_VIDEO_INTER);
        // The supplementary interstitials use a zero countdown and zero exposure delay, unlike
        // mNativeInter, which takes both from the channel config.
        mVideoNativeInter.btCountdown(0);
        mVideoNativeInter.btExposureDelay(0);
        mVideoNativeInter.addAdEventListener(interListener);
        list.add(mVideoNativeInter);

        mPromoNativeInter = new VIVONatInterAd(mHostActivity);
        mPromoNativeInter.setPosId(VIVOIds.SUPPLEMENT_PROMO_INTER);
        mPromoNativeInter.btCountdown(0);
        mPromoNativeInter.btExposureDelay(0);
        mPromoNativeInter.addAdEventListener(interListener);
        list.add(mPromoNativeInter);

        mSDKInter = new VIVOGenInterAd(mHostActivity);
        mSDKInter.setPosId(VIVOIds.GEN_INTER);
        mSDKInter.addAdEventListener(interListener);
        list.add(mSDKInter);
    }

    @Override
    protected void createBanner(List list) {
        final IEventListener bannerListener = new IEventListener() {
            @Override
            public void onEvent(IBehavior ad, EventEnum event) {
            }
        };

        /**
         * 关闭banner时启动一个定时器，计时期间不再显示banner
         **/
        final OnBannerCloseLisenter bannerCloseLisenter = new OnBannerCloseLisenter() {
            @Override
            public void onClose() {
                // Any running cooldown is ended first: onFinish() restores canShowBanner and
                // cancel() stops the old timer. Only then does a fresh 30 s window start.
                if (bannerTimer != null) {
                    bannerTimer.onFinish();
                    bannerTimer.cancel();
                    bannerTimer = null;
                }
                canShowBanner = false;
                bannerTimer = new CountDownTimer(SHOW_BANNER_INTERVAL, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        canShowBanner = true;
                    }
                };
                bannerTimer.start();
            }
        };

        mNativeBanner = new VIVONatBnAd(mHostActivity);
        mNativeBanner.setPosId(VIVOIds.NAT_BANNER);
        // Whether the native banner shows its close button comes from the channel config. Closing
        // it is what starts the cooldown.
        mNativeBanner.btVisible(adManager.getChannelManageInfo().isBanIfDisCloseButt());
        mNativeBanner.dataRefreshInterval(adManager.getChannelManageInfo().getBanRefreshInterval());
        mNativeBanner.funRefreshAvailable(adManager.getChannelManageInfo().isBanIfClickRefresh());
        mNativeBanner.setOnBannerCloseLisenter(bannerCloseLisenter);
        mNativeBanner.addAdEventListener(bannerListener);
        list.add(mNativeBanner);

        mSDKBanner = new VIVOGenBnAd(mHostActivity);
        mSDKBanner.setPosId(VIVOIds.GEN_BANNER);
        mSDKBanner.dataRefreshInterval(adManager.getChannelManageInfo().getBanRefreshInterval());
        mSDKBanner.addAdEventListener(bannerListener);
        list.add(mSDKBanner);
    }

    @Override
    public void showInter() {
        // Calling onFinish directly lifts the banner cooldown as soon as an interstitial is
        // requested. The timer itself is not cancelled here.
        if (bannerTimer != null) {
            bannerTimer.onFinish();
        }

        ExposureCounter.plus();
        // For example, with promoShowTime 6 a count of 12 tries the promo. If the promo is not
        // loaded, control falls through to the normal interstitials.
        if (promoShowTime > 0 && ExposureCounter.getShowCount() % promoShowTime == 0) {
            LogUtils.D("show promo ad.");
            if (promoInter.isLoaded()) {
                ExposureCounter.updateLastShowTime();
                promoInter.show();
                return;
            }
        }
        // This check comes after the promo branch, so a promo can still be shown while
        // isDisabled() is true.
        if (isDisabled()) return;

        // The field exposureInterval holds the required cooldown in ms.
        long sinceLastShow = System.currentTimeMillis() - ExposureCounter.getLastShowTime();
        // With exposureInterval 0, sinceLastShow is never below it, so the cooldown never blocks.
        if(sinceLastShow < exposureInterval){
            LogUtils.D("inter isn't cd finish.");
            return;
        }

        if (interPriority == null) return;

        // Platforms are tried in priority order. Only a successful show updates the last show
        // time, and names other than SDK and NATIVE are skipped.
        for(String platform : interPriority){
            switch (platform){
                case "SDK":
                    if(mSDKInter.show()){
                        ExposureCounter.updateLastShowTime();
                        return;
                    }
                    break;
                case "NATIVE":
                    if(mNativeInter.show()){
                        ExposureCounter.updateLastShowTime();
                        return;
                    }
                    break;
            }
        }
    }

    @Override
    public void showBanner() {
        if (isDisabled()) return;
        if (!canShowBanner) {
            LogUtils.D("banner has close not cd");
            return;
        }
        if (bannerPriority == null) return;
        // Handler() binds to the calling thread's Looper, so this must be called on a thread that
        // has one. The banner attempt runs 100 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                for(String platform : bannerPriority){
                    switch (platform){
                        case "SDK":
                            // Whichever banner shows first closes the other, so at most one banner
                            // stays visible.
                            if(mSDKBanner.show()) {
                                mNativeBanner.close();
                                return;
                            }
                            break;
                        case "NATIVE":
                            if(mNativeBanner.show()) {
                                mSDKBanner.close();
                                return;
                            }
                            break;
                    }
                }
            }
        }, 100);
    }

    @Override
    public void hideBanner() {
        if (isDisabled()) return;
        mSDKBanner.close();
        mNativeBanner.close();
    }

    @Override
    public void showRewarded() {
        if (isDisabled()) return;
        // Before the free-reward time is reached, native code gets the same three codes the
        // listener sends on START, REWARDED and CLOSE, in that order, without any ad being shown.
        if (!isRewardedAdsAvailable()) {
            WJUtils.call_cpp_back(0, "3", 54);
            WJUtils.call_cpp_back(0, "3", 53);
            WJUtils.call_cpp_back(0, "3", 55);
            return;
        }

        // SDK_VIDEO is the full-screen video, and SDK and NATIVE are the rewarded interstitials.
        // The first one whose show() succeeds ends the method.
        if (rewardPriority != null) {
            for(String platform : rewardPriority){
                switch (platform){
                    case SDK_VIDEO:
                        if (mRewardedVideo.show()) return;
                        break;
                    case "SDK":
                        if (mRewardedSDKInter.show()) return;
                        break;
                    case "NATIVE":
                        if (mRewardedNativeInter.show()) return;
                        break;
                }
            }
        }

        // Reached only when no rewarded source could show. The toast text depends on whether the
        // network is connected.
        if (DeviceUtils.isNetworkConnected()) {
            ToastUtils.show("\u6b63\u5728\u83b7\u53d6...");
        }else{
            ToastUtils.show("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u8fde\u63a5\u7f51\u7edc\u540e\u91cd\u8bd5\u3002");
        }
    }

    @Override
    public void removeAllAd() {
        onDestroy();
    }

    @Override
    public String bannerIsShown() {
        // The SDK banner is checked before the native one, and "Y" is returned if either is
        // showing.
        return isDisabled() ? "N" : (mSDKBanner != null && mSDKBanner.isAdShown()) ? "Y" : (mNativeBanner != null && mNativeBanner.isAdShown()) ? "Y" : "N";
    }

    @Override
    public String getBannerWH() {
        // This returns the size of whichever banner is showing, SDK first. With none showing it
        // falls back to a width of 100 and the height ConvertUtils gives for 55 dp.
        return isDisabled() ? "{0,0}" : (mSDKBanner != null && mSDKBanner.isAdShown()) ? mSDKBanner.getAdWH() : (mNativeBanner != null && mNativeBanner.isAdShown()) ? mNativeBanner.getAdWH() : "{100," + ConvertUtils.dip2px(55.0F) + "}";
    }

    @Override
    public String rewardedIsLoaded() {
        // "1" if any of the three rewarded sources has an ad loaded. The fields are used without
        // null checks, so createRewarded must have run.
        return (mRewardedVideo.isAdLoaded() || mRewardedSDKInter.isAdLoaded() || mRewardedNativeInter.isAdLoaded()) ? "1" : "0";
    }

    public String interIsLoaded() {
        return (mSDKInter.isAdLoaded() || mNativeInter.isAdLoaded()) ? "1" : "0";
    }
}
