/*
 * Drives VIVOExecutor from a Robolectric-built VIVOLauncherActivity, advancing the main looper's
 * clock so that posted ad loads, countdowns and delays fire. Outcomes are read back from the log:
 * the codes WJUtils.call_cpp_back logs under "WJUtils", and the per-slot events logged under
 * LogUtils.TAG. Private executor fields are read and set by reflection to switch ads off or force
 * cooldowns. ExposureCounter is static, so nextRequestIsPromo works from whatever count it finds
 * rather than assuming zero.
 */
package com.fenvabex.ads.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenvabex.componentpromointer.R;
import com.fenvabex.fm.ads.enums.EventEnum;
import com.fenvabex.fm.ads.mg.AdParamInfo;
import com.fenvabex.jni.JNICNChannelHandler;
import com.fenvabex.utils.LogUtils;
import com.vivo.ad.splash.SplashAd;
import com.vivo.ad.video.VideoAD;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import wj.utils.ExposureCounter;
import wj.utils.WJUtils;

/** The jobs, run from the launcher Activity the way the game calls them. */
@RunWith(RobolectricTestRunner.class)
public class VIVOExecutorTest {

    /**
     * Rebuilt by each start(); tests call pause() and resume() on it to drive the lifecycle that
     * the executor and the playing video react to.
     */
    private ActivityController<VIVOLauncherActivity> controller;
    private VIVOExecutor executor;

    /**
     * setup() takes the Activity through create, start and resume; idle(0) then runs main-looper
     * tasks already due, such as the ads' posted load answers, so loaded-state checks hold right
     * after.
     */
    private void start() {
        controller = Robolectric.buildActivity(VIVOLauncherActivity.class).setup();
        executor = VIVOLauncherActivity.getExecutor();
        idle(0);
    }

    /**
     * Moves the main looper's clock forward by ms and runs every task falling due, delayed posts
     * included; idle(0) only runs what is due now.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Sets what ConnectivityManager reports as the active network; null makes connection checks,
     * including the ads' loads, see no network.
     */
    private static void network(NetworkInfo info) {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
    }

    /**
     * Tests flip the SDK and channel settings on this object to change how the executor picks and
     * gates ads.
     */
    private AdParamInfo adManager() {
        return ReflectionHelpers.getField(executor, "adManager");
    }

    /** The codes that the game's native side has received, as "code,code,...". */
    private static String gameHeard() {
        // call_cpp_back logs "type id code", so stripping "0 3 " leaves the code alone:
        // call_cpp_back(0, "3", 54) yields "54". A call with another type or id would keep its
        // prefix.
        return ShadowLog.getLogsForTag("WJUtils").stream().map(log -> log.msg.replace("0 3 ", "")).collect(Collectors.joining(","));
    }

    /** How many times the ad of that slot has sent the event. */
    private static long count(String posId, EventEnum event) {
        // The leading space stops a slot id that merely ends another id from matching, so only
        // lines logged for exactly this posId and event count.
        return ShadowLog.getLogsForTag(LogUtils.TAG).stream().filter(log -> log.msg.endsWith(" " + posId + ": " + event)).count();
    }

    /** The topmost view on the screen whose text holds this text, or null. */
    private View withText(String text) {
        final ArrayList<View> views = new ArrayList<>();
        // Matching is a case-insensitive substring test, so withText("Skip") finds "Skip 5"; the
        // last match found is taken as the topmost.
        controller.get().getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return views.isEmpty() ? null : views.get(views.size() - 1);
    }

    /**
     * From count 7 this plus()es four times to 11, so the next request brings the count to 12, a
     * multiple of six; from count 5 it does nothing.
     */
    private void nextRequestIsPromo() {
        while ((ExposureCounter.getShowCount() + 1) % 6 != 0) ExposureCounter.plus();
    }

    @Test
    public void theLauncherStartsTheExecutorItsAdsAndTheSplash() {
        start();
        // The native splash's countdown label starts at "Skip 5"; both ad types read "1" because
        // their loads were answered during start().
        assertNotNull(withText("Skip 5"));
        assertEquals("1", executor.interIsLoaded());
        assertEquals("1", executor.rewardedIsLoaded());
        assertEquals("N", executor.bannerIsShown());
    }

    @Test
    public void theMoreGameButtonFollowsTheGame() {
        start();
        WJUtils.setMoreGameAvailable(true);
        assertEquals("Y", JNICNChannelHandler.getInstance().enableMoreGameButton());
        WJUtils.setMoreGameAvailable(false);
        assertEquals("N", JNICNChannelHandler.getInstance().enableMoreGameButton());
    }

    @Test
    public void lifecycleHoldsThePlayingVideoAndRemoveAllAdDestroysTheAds() {
        // Pausing holds the video: a full LENGTH idle while paused yields only the start code 54,
        // and 53 comes only after resume plus another LENGTH.
        start();
        executor.showRewarded();
        controller.pause();
        idle(VideoAD.LENGTH);
        assertEquals("54", gameHeard());
        controller.resume();
        idle(VideoAD.LENGTH);
        assertEquals("54,53", gameHeard());
        executor.removeAllAd();
        assertEquals("0", executor.interIsLoaded());
        assertEquals("0", executor.rewardedIsLoaded());
    }

    @Test
    public void withAdsOffTheShowCallsDoNothing() {
        start();
        adManager().getSdkManageInfo().setIfAdOpen(false);
        // promoShowTime is zeroed as in the interstitial cooldown test, where showInter then
        // starts NAT_INTER, so here only the ad switch keeps it from starting.
        ReflectionHelpers.setField(executor, "promoShowTime", 0);
        executor.showBanner();
        executor.showInter();
        executor.showRewarded();
        // 200 ms covers the 100 ms banner delay; "{0,0}" is what getBannerWH reports with ads off,
        // against "{100,55}" when they are on.
        idle(200);
        assertEquals("N", executor.bannerIsShown());
        assertEquals("{0,0}", executor.getBannerWH());
        assertEquals(0, count(VIVOIds.NAT_INTER, EventEnum.START));
        assertEquals("", gameHeard());
    }

    @Test
    public void aVideoPlayedToItsEndRewardsTheGameAndIsFollowedByTheSupplement() {
        start();
        executor.showRewarded();
        assertTrue(executor.isRewardedStart());
        idle(VideoAD.LENGTH);
        assertEquals("54,53", gameHeard());
        // After the video has played its 15000 ms, a pause/resume brings code 55 and starts
        // SUPPLEMENT_VIDEO_INTER once.
        controller.pause().resume();
        assertEquals("54,53,55", gameHeard());
        assertFalse(executor.isRewardedStart());
        assertEquals(1, count(VIVOIds.SUPPLEMENT_VIDEO_INTER, EventEnum.START));
    }

    @Test
    public void aVideoClosedEarlyGivesNoRewardAndTheNativeInterRewardsAfterItsCountdown() {
        start();
        executor.showRewarded();
        idle(5000);
        // Kept so the connection can be restored after it is cut.
        final NetworkInfo up = ((ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Only 5000 of the 15000 ms have played, so the close gives 55 without 53; with no network
        // across the pause/resume, the next showRewarded goes to VIDEO_NAT_INTER.
        network(null);
        controller.pause().resume();
        idle(0);
        assertEquals("54,55", gameHeard());
        network(up);
        executor.showRewarded();
        assertEquals(1, count(VIVOIds.VIDEO_NAT_INTER, EventEnum.START));
        // A Close tap at 4 s adds nothing and leaves the view up; one at 5 s adds 53 then 55.
        idle(4000);
        withText("Close").performClick();
        assertEquals("54,55,54", gameHeard());
        idle(1000);
        withText("Close").performClick();
        assertEquals("54,55,54,53,55", gameHeard());
    }

    @Test
    public void beforeTheHoursSinceTheBuildTheRewardIsGrantedAtOnce() {
        start();
        // With this countdown at 1, showRewarded sends 54,53,55 at once and never starts the VIDEO
        // slot.
        adManager().getChannelManageInfo().setGetFreeEffectCountdown(1);
        executor.showRewarded();
        assertEquals("54,53,55", gameHeard());
        assertEquals(0, count(VIVOIds.VIDEO, EventEnum.START));
    }

    @Test
    public void withNoNetworkAtStartNothingLoadsNoSplashStaysAndRewardedToasts() {
        network(null);
        start();
        // Content holds one child only, so no splash was added on top.
        assertEquals(1, ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildCount());
        assertEquals("0", executor.interIsLoaded());
        assertEquals("0", executor.rewardedIsLoaded());
        // With nothing loaded, showRewarded sends the game nothing and shows the toast checked
        // below.
        executor.showRewarded();
        assertEquals("", gameHeard());
        assertEquals("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u8fde\u63a5\u7f51\u7edc\u540e\u91cd\u8bd5\u3002", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSecondVideoWrapperLoadsPlaysClosesAndLoadsAgain() {
        start();
        final VIVORewardedVideo2 video = new VIVORewardedVideo2(controller.get());
        video.setPosId(VIVOIds.VIDEO);
        final List<EventEnum> events = new ArrayList<>();
        video.addAdEventListener((ad, event) -> events.add(event));
        video.onCreate();
        idle(0);
        assertTrue(video.show());
        idle(VideoAD.LENGTH);
        assertTrue(VIVORewardedVideo2.showVideoInter);
        // Closing directly after completion clears the static showVideoInter; the close also
        // starts a new load, which needs the idle(0) below to answer.
        video.getVideoAD().onCloseWhenFinish();
        assertFalse(VIVORewardedVideo2.showVideoInter);
        idle(0);
        assertEquals(List.of(EventEnum.LOAD, EventEnum.LOAD_SUCCESS, EventEnum.START, EventEnum.REWARDED, EventEnum.CLOSE,
                EventEnum.LOAD, EventEnum.LOAD_SUCCESS), events);
    }

    @Test
    public void anInterstitialShowsTheFirstSourceThenWaitsForItsCooldown() {
        start();
        ReflectionHelpers.setField(executor, "promoShowTime", 0);
        executor.showInter();
        assertEquals(1, count(VIVOIds.NAT_INTER, EventEnum.START));
        assertEquals(0, count(VIVOIds.GEN_INTER, EventEnum.START));
        // Set before the second showInter, with no clock advance between, so that request falls
        // inside the cooldown and starts nothing.
        ReflectionHelpers.setField(executor, "exposureInterval", 30_000);
        idle(0);
        executor.showInter();
        assertEquals(1, count(VIVOIds.NAT_INTER, EventEnum.START));
        assertEquals(0, count(VIVOIds.GEN_INTER, EventEnum.START));
    }

    @Test
    public void everySixthRequestShowsThePromoWhoseDownloadOpensTheStoreThenTheSupplement() {
        start();
        nextRequestIsPromo();
        executor.showInter();
        Dialog promo = ShadowDialog.getLatestDialog();
        assertTrue(promo.isShowing());
        assertEquals(0, count(VIVOIds.NAT_INTER, EventEnum.START));
        promo.findViewById(R.id.ib_close).performClick();
        assertFalse(promo.isShowing());

        nextRequestIsPromo();
        executor.showInter();
        promo = ShadowDialog.getLatestDialog();
        // A BitmapDrawable here shows that the promo's background image has been set.
        assertTrue(((ImageView) promo.findViewById(R.id.im_bg)).getDrawable() instanceof BitmapDrawable);
        // The download tap starts an activity for the store link and dismisses the dialog; the
        // next pause/resume starts SUPPLEMENT_PROMO_INTER.
        promo.findViewById(R.id.ib_dowload).performClick();
        assertEquals("market://details?id=com.fenvabex.game", shadowOf(controller.get()).getNextStartedActivity().getDataString());
        assertFalse(promo.isShowing());
        controller.pause().resume();
        assertEquals(1, count(VIVOIds.SUPPLEMENT_PROMO_INTER, EventEnum.START));
    }

    @Test
    public void thePromoToastsWhenNoAppStoreOpensItsLink() {
        start();
        // With checkActivities on, Robolectric throws ActivityNotFoundException when nothing
        // resolves the store intent, and the promo answers with the toast checked below.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        nextRequestIsPromo();
        executor.showInter();
        ShadowDialog.getLatestDialog().findViewById(R.id.ib_dowload).performClick();
        assertEquals(controller.get().getString(R.string.faild_open_app_store), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBannerShowsAfter100msThenHides() {
        start();
        assertEquals("{100,55}", executor.getBannerWH());
        executor.showBanner();
        assertEquals("N", executor.bannerIsShown());
        // The banner only appears after its delay, so bannerIsShown stays "N" until the clock
        // moves.
        idle(200);
        assertEquals("Y", executor.bannerIsShown());
        assertEquals("{" + controller.get().findViewById(android.R.id.content).getWidth() + ",55}", executor.getBannerWH());
        assertEquals(1, count(VIVOIds.NAT_BANNER, EventEnum.START));
        assertEquals(0, count(VIVOIds.GEN_BANNER, EventEnum.START));
        executor.hideBanner();
        assertEquals("N", executor.bannerIsShown());
        assertEquals("{100,55}", executor.getBannerWH());
    }

    @Test
    public void aClosedBannerStaysOffUntilAnInterstitialOrForThirtySeconds() {
        start();
        executor.showBanner();
        idle(200);
        // A close tap keeps later showBanner calls from showing it until showInter is called.
        withText("Close").performClick();
        executor.showBanner();
        idle(200);
        assertEquals("N", executor.bannerIsShown());
        executor.showInter();
        executor.showBanner();
        idle(200);
        assertEquals("Y", executor.bannerIsShown());

        executor.hideBanner();
        executor.showBanner();
        idle(200);
        withText("Close").performClick();
        executor.showBanner();
        idle(200);
        assertEquals("N", executor.bannerIsShown());
        // The 30 s of clock alone lifts the hold left by the second close.
        idle(30_000);
        executor.showBanner();
        idle(200);
        assertEquals("Y", executor.bannerIsShown());
    }

    @Test
    public void aShownBannerReloadsEveryIntervalAndOnAClick() {
        start();
        executor.showBanner();
        idle(200);
        // Within 45 s the shown banner starts NAT_BANNER a second time; a tap on its title below
        // starts a third.
        idle(45_000);
        assertEquals(2, count(VIVOIds.NAT_BANNER, EventEnum.START));
        withText("Native ad " + VIVOIds.NAT_BANNER).performClick();
        idle(0);
        assertEquals(3, count(VIVOIds.NAT_BANNER, EventEnum.START));
    }

    @Test
    public void theNativeSplashClosesAfterItsCountdownOrAtOnceOnSkip() {
        start();
        assertNotNull(withText("Skip 5"));
        // At 4.9 s the label reads "Skip 1"; by 5.1 s the splash is gone.
        idle(4_900);
        assertNotNull(withText("Skip 1"));
        idle(200);
        assertNull(withText("Skip"));
        executor.createSplash();
        idle(0);
        withText("Skip 5").performClick();
        assertNull(withText("Skip"));
    }

    @Test
    public void theSdkSplashComesAndGoesAndApiPutsUpNone() {
        start();
        // Lets the launch splash finish first, so the views counted later are the SDK splash's
        // alone; that splash closes itself after SHOW_TIME.
        idle(5000);
        adManager().getChannelManageInfo().setSplashOriginPriority("SDK");
        executor.createSplash();
        idle(0);
        assertNotNull(withText("Splash ad"));
        idle(SplashAd.SHOW_TIME);
        assertNull(withText("Splash ad"));
        final ViewGroup content = controller.get().findViewById(android.R.id.content);
        final int views = content.getChildCount();
        adManager().getChannelManageInfo().setSplashOriginPriority("API");
        executor.createSplash();
        idle(0);
        assertEquals(views, content.getChildCount());
    }

    @Test
    public void aSlotMarkedWithStarsIsOff() {
        start();
        final VIVONatInterAd inter = new VIVONatInterAd(controller.get());
        // A posId of "****" stops the slot from loading, so show() returns false and no LOAD event
        // is logged.
        inter.setPosId("****");
        inter.onCreate();
        idle(0);
        assertFalse(inter.show());
        assertEquals(0, count("****", EventEnum.LOAD));
    }
}
