// Stand-in for com.safedk.android.utils.Logger of the SafeDK SDK (AppLovin's ad-review SDK, not
// served by the registry here): the one member the app calls, which writes its message to the log.
package com.safedk.android.utils;

import android.util.Log;

/** SafeDK's logger. */
public final class Logger {
    /** Writes one debug line. */
    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
