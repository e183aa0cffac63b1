package com.fenvabex.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class DeviceUtils {

    static Context context;

    /** Gives the utils the application's context; the executor does it when it is created. */
    public static void init(Context appContext) {
        context = appContext;
    }

    public static boolean isNetworkConnected() {
        final NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
