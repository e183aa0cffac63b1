/*
 * The screen slot an ad fills: splash, banner, interstitial or video.
 */
package com.fenvabex.fm.ads.enums;

public enum PositionEnum {
    SPLASH, BANNER, INTER, VIDEO
}
