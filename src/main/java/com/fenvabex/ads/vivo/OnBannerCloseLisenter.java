package com.fenvabex.ads.vivo;

/** Told when the player closes the native banner with its close control. */
public interface OnBannerCloseLisenter {
    void onClose();
}
