package com.fenvabex.ads.vivo;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.fenvabex.fm.ads.common.BaseAdsImp;
import com.fenvabex.fm.ads.enums.EventEnum;
import com.fenvabex.fm.ads.enums.PlatformEnum;
import com.fenvabex.utils.LogUtils;
import com.vivo.ad.AdListener;
import com.vivo.ad.BaseAd;
import com.vivo.ad.nativead.NativeAd;

/**
 * What the vivo banner, interstitial and splash ads share: they load when created and when a show
 * finds no ad ready, and pass on what the SDK says of a load.
 */
abstract class VIVOAd extends BaseAdsImp implements AdListener {

    protected final Handler handler = new Handler(Looper.getMainLooper());

    VIVOAd(Activity activity) {
        super(activity);
    }

    /** Makes the SDK's ad for this slot. */
    protected abstract BaseAd newAd();

    /** Puts the loaded ad on the screen. */
    protected abstract void present();

    @Override
    public void onCreate() {
        super.onCreate();
        load();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        event(EventEnum.DESTROY);
    }

    @Override
    public void load() {
        if (!hasPosId()) return;
        final BaseAd ad = newAd();
        event(EventEnum.LOAD);
        ad.loadAd();
    }

    @Override
    public boolean show() {
        if (!isAdLoaded()) {
            load();
            return false;
        }
        present();
        return true;
    }

    /** The view of a native ad: its title over its image. */
    protected TextView nativeView(NativeAd nativeAd) {
        final TextView view = new TextView(getHostActivity());
        view.setText(nativeAd.getTitle());
        view.setBackground(new BitmapDrawable(getHostActivity().getResources(), nativeAd.getImage()));
        return view;
    }

    @Override
    public void onAdReady() {
        event(EventEnum.LOAD_SUCCESS);
    }

    @Override
    public void onAdFailed(String error) {
        LogUtils.E(origin() + " " + position() + " load failed: " + error);
        event(EventEnum.LOAD_FAILED);
    }

    @Override
    public PlatformEnum platform() {
        return PlatformEnum.VIVO;
    }
}
