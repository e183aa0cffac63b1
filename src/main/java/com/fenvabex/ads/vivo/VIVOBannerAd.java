package com.fenvabex.ads.vivo;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.fenvabex.fm.ads.enums.EventEnum;
import com.fenvabex.fm.ads.enums.PositionEnum;
import com.fenvabex.utils.ConvertUtils;

/**
 * What both vivo banners share: the banner at the bottom of the Activity, which loads again every
 * dataRefreshInterval seconds while it is shown.
 */
abstract class VIVOBannerAd extends VIVOAd {

    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            load();
            handler.postDelayed(this, refreshInterval * 1000L);
        }
    };
    protected FrameLayout banner;
    private int refreshInterval;

    VIVOBannerAd(Activity activity) {
        super(activity);
    }

    public void dataRefreshInterval(int seconds) {
        refreshInterval = seconds;
    }

    /** Puts the loaded ad into the banner. */
    protected abstract void render();

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(refresh);
        remove(banner);
    }

    /** True when the banner is on the screen. */
    @Override
    public boolean show() {
        return isAdShown() || super.show();
    }

    @Override
    protected void present() {
        banner = new FrameLayout(getHostActivity());
        getHostActivity().addContentView(banner, new FrameLayout.LayoutParams(-1, ConvertUtils.dip2px(55), Gravity.BOTTOM));
        fill();
        if (refreshInterval > 0) handler.postDelayed(refresh, refreshInterval * 1000L);
    }

    private void fill() {
        banner.removeAllViews();
        render();
        event(EventEnum.START);
    }

    /** A loaded ad goes straight into the banner while it is shown. */
    @Override
    public void onAdReady() {
        super.onAdReady();
        if (isAdShown()) fill();
    }

    /** Takes the banner down, and loads the next ad for the next show. */
    public void close() {
        if (!isAdShown()) return;
        handler.removeCallbacks(refresh);
        remove(banner);
        load();
    }

    public boolean isAdShown() {
        return banner != null && banner.getParent() != null;
    }

    /** The banner's width and height in px, as "{w,h}". */
    public String getAdWH() {
        return "{" + banner.getWidth() + "," + banner.getHeight() + "}";
    }

    @Override
    public PositionEnum position() {
        return PositionEnum.BANNER;
    }
}
