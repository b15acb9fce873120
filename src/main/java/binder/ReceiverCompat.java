package binder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

public final class ReceiverCompat extends ContextCompat {
    @Deprecated
    @Nullable
    public static Intent registerReceiverCompat(Context context, @Nullable BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // Older platforms take no export flag, so the two-argument overload is used.
        if (!VersionCheck.hasReceiverFlags()) {
            return context.registerReceiver(broadcastReceiver, intentFilter);
        }
        // 2 is Context.RECEIVER_EXPORTED.
        return context.registerReceiver(broadcastReceiver, intentFilter, !VersionCheck.hasReceiverFlags() ? 0 : 2);
    }
}
