package com.fenvabex.fm.ads.enums;

/** Who renders the ad: the ad SDK itself, or our own views from the native ad's data. */
public enum ImplementWayEnum {
    SDK, NATIVE
}
