/*
 * Reports whether the default network exists and is connected, asking ConnectivityManager each
 * time.
 */
package com.smart.ghostfinder.ghostdetector.Helper_smart;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Helper {
    /** True when the active network is connected. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, so that case yields
        // false.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
