/*
 * Converts dip to pixels by system density; adding 0.5 rounds to nearest.
 */
package com.fenvabex.utils;

import android.content.res.Resources;

public class ConvertUtils {

    public static int dip2px(float dip) {
        return (int) (dip * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
