package com.fenvabex.fm.ads.common;

import com.fenvabex.fm.ads.enums.ImplementWayEnum;
import com.fenvabex.fm.ads.enums.PlatformEnum;
import com.fenvabex.fm.ads.enums.PositionEnum;

/**
 * One ad: its lifecycle, loading and showing, and where it comes from.
 */
public interface IBehavior {
    void onCreate();

    void onPause();

    void onResume();

    void onDestroy();

    void load();

    /** Shows the ad, or starts a load and returns false when none is ready. */
    boolean show();

    PositionEnum position();

    PlatformEnum platform();

    ImplementWayEnum origin();
}
