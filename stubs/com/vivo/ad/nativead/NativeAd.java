package com.vivo.ad.nativead;

import android.app.Activity;
import android.graphics.Bitmap;

import com.vivo.ad.AdListener;
import com.vivo.ad.BaseAd;

/**
 * Stand-in for vivo's native ad (an ad service, not rebuilt here): once loaded it hands over a
 * title and a plain solid-colour image, which the caller renders.
 */
public class NativeAd extends BaseAd {

    public NativeAd(Activity activity, String posId, AdListener listener) {
        super(activity, posId, listener);
    }

    public String getTitle() {
        return "Native ad " + posId;
    }

    public Bitmap getImage() {
        final Bitmap image = Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888);
        image.eraseColor(0xFF8BC34A);
        return image;
    }
}
