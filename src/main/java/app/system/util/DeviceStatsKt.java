/*
 * Reports device figures as whole-number percentages: the used share of the data partition, the
 * battery charge and the used share of RAM. Each method stands on its own and reads fresh system
 * state on every call. The float result is cast to int, which truncates toward zero.
 */
package app.system.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.os.StatFs;

import androidx.core.content.ContextCompat;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceStatsKt {
    public static final int getStorageUsagePercent() {
        File dataDirectory = Environment.getDataDirectory();
        Intrinsics.checkNotNullExpressionValue(dataDirectory, "getDataDirectory()");
        StatFs statFs = new StatFs(dataDirectory.getPath());
        // Bytes still free to apps: block size times available blocks.
        long blockSizeLong = statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong();
        File dataDirectory2 = Environment.getDataDirectory();
        Intrinsics.checkNotNullExpressionValue(dataDirectory2, "getDataDirectory()");
        StatFs statFs2 = new StatFs(dataDirectory2.getPath());
        long blockSizeLong2 = statFs2.getBlockSizeLong() * statFs2.getBlockCountLong();
        // Used bytes times 100 over total bytes. For example, 64 GB total with 16 GB free gives 48
        // times 100 over 64, which is 75.
        return (int) (((float) (blockSizeLong2 - blockSizeLong)) * (100.0f / ((float) blockSizeLong2)));
    }

    public static final int getBatteryLevel(Context receiver) {
        Float f;
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        // Registering a null receiver for the sticky battery broadcast returns its last intent
        // without subscribing.
        Intent registerReceiver = receiver.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        if (registerReceiver == null) {
            f = null;
        } else {
            // For example, level 45 on scale 100 gives 45. A missing extra falls back to -1 in
            // this formula.
            f = Float.valueOf(((float) (registerReceiver.getIntExtra("level", -1) * 100)) / ((float) registerReceiver.getIntExtra("scale", -1)));
        }
        if (f == null) {
            // When no battery broadcast is available, the level reads as 0.
            return 0;
        }
        return (int) f.floatValue();
    }

    public static final int getMemoryUsagePercent(Context receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = ContextCompat.getSystemService(receiver, ActivityManager.class);
        // If no ActivityManager is found, totalMem stays 0. The float math then yields NaN, which
        // casts to 0.
        if (activityManager != null) {
            activityManager.getMemoryInfo(memoryInfo);
        }
        long j = memoryInfo.totalMem;
        return (int) (((float) (j - memoryInfo.availMem)) * (100.0f / ((float) j)));
    }
}
