/*
 * Holds one static context used to check whether an active network is connected.
 */
package com.fenvabex.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class DeviceUtils {
    private static Context context;

    public static void init(Context context) {
        DeviceUtils.context = context;
    }

    /**
     * Needs init first, or the null context makes this throw; no active network gives false.
     */
    public static boolean isNetworkConnected() {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        return null != info && info.isConnected();
    }
}
