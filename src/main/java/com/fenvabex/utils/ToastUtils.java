/*
 * Shows a short toast through the context stored by DeviceUtils.init.
 */
package com.fenvabex.utils;

import android.widget.Toast;

public class ToastUtils {

    public static void show(String text) {
        Toast.makeText(DeviceUtils.context, text, Toast.LENGTH_SHORT).show();
    }
}
