package com.fenvabex.ads.vivo;

/**
 * The vivo position id of each ad slot. "****" marks a slot that is not set up, which turns it off.
 */
public class VIVOIds {
    public static final String NAT_SPLASH = "vivo-native-splash";
    public static final String GEN_SPLASH = "vivo-sdk-splash";
    public static final String NAT_BANNER = "vivo-native-banner";
    public static final String GEN_BANNER = "vivo-sdk-banner";
    public static final String NAT_INTER = "vivo-native-inter";
    public static final String GEN_INTER = "vivo-sdk-inter";
    public static final String VIDEO = "vivo-video";
    public static final String VIDEO_NAT_INTER = "vivo-video-native-inter";
    public static final String VIDEO_GEN_INTER = "vivo-video-sdk-inter";
    public static final String SUPPLEMENT_VIDEO_INTER = "vivo-supplement-video-inter";
    public static final String SUPPLEMENT_PROMO_INTER = "vivo-supplement-promo-inter";
}
