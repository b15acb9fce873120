/*
 * Registers a broadcast receiver with one call across Android versions. Below API 33 it uses the
 * two-argument registerReceiver, and from API 33 on it passes an explicit export flag, which newer
 * platform levels expect for receivers.
 */
package binder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.util.PlatformVersion;

public final class ReceiverCompat extends ContextCompat {
    /**
     * Returns what registerReceiver returns: the current sticky Intent that matches the filter, or
     * null.
     */
    @Deprecated
    @Nullable
    public static Intent registerReceiverCompat(Context context, @Nullable BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        if (!PlatformVersion.isAtLeastT()) {
            return context.registerReceiver(broadcastReceiver, intentFilter);
        }
        // 2 is Context.RECEIVER_EXPORTED.
        return context.registerReceiver(broadcastReceiver, intentFilter, !PlatformVersion.isAtLeastT() ? 0 : 2);
    }
}
