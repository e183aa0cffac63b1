package com.vivo.ad;

/**
 * Stand-in for vivo's ad SDK (an ad service, not rebuilt here): what a banner, interstitial,
 * splash or native ad tells its caller.
 */
public interface AdListener {
    void onAdReady();

    void onAdFailed(String error);

    default void onAdShow() {
    }

    default void onAdClosed() {
    }
}
