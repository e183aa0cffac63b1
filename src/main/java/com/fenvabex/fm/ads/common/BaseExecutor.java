/*
 * Base for one channel's ad driver. The constructor gets the settings from buildDefaultParam() and
 * splits the inter, banner and rewarded priority strings once. onCreate lets subclasses fill the
 * shared list in rewarded, inter, banner order, then starts each ad. The lifecycle calls forward
 * to every listed ad, and onDestroy empties the list so those ads are not driven again.
 */
package com.fenvabex.fm.ads.common;

import android.app.Activity;

import com.fenvabex.fm.ads.mg.AdParamInfo;
import com.fenvabex.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives every ad form of one channel for the game. The settings come from buildDefaultParam(),
 * and each priority setting lists source names separated by "|".
 */
public abstract class BaseExecutor {

    protected final Activity mHostActivity;
    protected final AdParamInfo adManager;
    protected final String[] interPriority, bannerPriority, rewardPriority;
    private final List<IBehavior> ads = new ArrayList<>();

    public BaseExecutor(Activity activity) {
        mHostActivity = activity;
        DeviceUtils.init(activity.getApplicationContext());
        // buildDefaultParam() runs inside this constructor, before any subclass field
        // initialisers, so it can rely only on state it builds itself.
        adManager = buildDefaultParam();
        final AdParamInfo.ChannelManageInfo info = adManager.getChannelManageInfo();
        interPriority = split(info.getInterOriginPriority());
        bannerPriority = split(info.getBanOriginPriority());
        rewardPriority = split(info.getGetFreeOriginPriority());
    }

    private static String[] split(String priority) {
        // The bar is escaped because split takes a regex: "a|b" gives {"a","b"}. A null setting
        // gives a null array, not an empty one.
        return priority == null ? null : priority.split("\\|");
    }

    /** Builds every ad and starts it. */
    public void onCreate() {
        createRewarded(ads);
        createInter(ads);
        createBanner(ads);
        // Ads start only after all three create calls, so every ad exists before any begins
        // loading.
        for (IBehavior ad : ads) ad.onCreate();
    }

    protected boolean isDisabled() {
        // True when the SDK settings turn ads off.
        return !adManager.getSdkManageInfo().isIfAdOpen();
    }

    public void onPause() {
        for (IBehavior ad : ads) ad.onPause();
    }

    public void onResume() {
        for (IBehavior ad : ads) ad.onResume();
    }

    public void onDestroy() {
        for (IBehavior ad : ads) ad.onDestroy();
        ads.clear();
    }

    protected abstract AdParamInfo buildDefaultParam();

    protected abstract void createRewarded(List list);

    protected abstract void createInter(List list);

    protected abstract void createBanner(List list);

    public abstract void showInter();

    public abstract void showBanner();

    public abstract void hideBanner();

    public abstract void showRewarded();

    public abstract void removeAllAd();

    public abstract String bannerIsShown();

    public abstract String getBannerWH();

    public abstract String rewardedIsLoaded();
}
