/*
 * The events an ad reports to its listeners, from loading through showing to closing.
 */
package com.fenvabex.fm.ads.enums;

public enum EventEnum {
    LOAD, LOAD_SUCCESS, LOAD_FAILED, START, REWARDED, CLOSE, EXPOSURE_ERROR, DESTROY
}
