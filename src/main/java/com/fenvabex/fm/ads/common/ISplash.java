package com.fenvabex.fm.ads.common;

public interface ISplash {
    /** The splash closes itself this many seconds after it shows. */
    void countdown(int seconds);
}
