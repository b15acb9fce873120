/*
 * Sorts the active network into a small int code. On API 23 and later it reads the transports of
 * the NetworkCapabilities, and below that it reads the older NetworkInfo type. Both branches map
 * to the same codes. The 0 left over when nothing matches becomes 1 at the end.
 */
package app.system.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.annotation.RequiresPermission;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkKt {
    // Returns 2 for cellular, 3 for wifi, 4 for VPN and 1 when none of these is found.
    @RequiresPermission("android.permission.ACCESS_NETWORK_STATE")
    public static final int getNetworkType(Context receiver) {
        int transports = 0;
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        // getActiveNetwork exists only from API 23, so older devices use the NetworkInfo lookup.
        if (Build.VERSION.SDK_INT >= 23) {
            ConnectivityManager connectivityManager = ContextCompat.getSystemService(receiver, ConnectivityManager.class);
            if (connectivityManager != null) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (networkCapabilities != null) {
                    // Transport ids 0, 1 and 4 are cellular, wifi and VPN. They are checked in
                    // that order, so a network with more than one of them takes the first match.
                    if (networkCapabilities.hasTransport(0)) {
                        transports = 2;
                    } else if (networkCapabilities.hasTransport(1)) {
                        transports = 3;
                    } else if (networkCapabilities.hasTransport(4)) {
                        transports = 4;
                    }
                }
            }
        } else {
            ConnectivityManager connectivityManager2 = ContextCompat.getSystemService(receiver, ConnectivityManager.class);
            if (connectivityManager2 != null) {
                NetworkInfo activeNetworkInfo = connectivityManager2.getActiveNetworkInfo();
                if (activeNetworkInfo != null) {
                    // Types 0, 1 and 17 are the legacy ConnectivityManager constants for mobile,
                    // wifi and VPN.
                    int type = activeNetworkInfo.getType();
                    if (type == 0) {
                        transports = 2;
                    } else if (type == 1) {
                        transports = 3;
                    } else if (type == 17) {
                        transports = 4;
                    }
                }
            }
        }
        // 0 means no match, whether from a missing service, no active network or another transport
        // such as ethernet.
        if (transports != 0) {
            return transports;
        }
        return 1;
    }
}
