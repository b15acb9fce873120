// Stand-in for com.safedk.android.internal.DexBridge of the SafeDK SDK (AppLovin's ad-review SDK,
// not served by the registry here): the one hook the app calls. Without the SDK there is nothing
// for it to start.
package com.safedk.android.internal;

import android.content.Context;

/** SafeDK's entry points that the SDK's build step weaves into the app. */
public final class DexBridge {
    /** Called first in Application.onCreate, where SafeDK would start itself. */
    public static void appClassOnCreateBefore(Context context) {
    }
}
