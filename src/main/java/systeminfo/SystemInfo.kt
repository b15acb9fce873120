package systeminfo

import android.content.Context
import app.system.util.DeviceStatsKt

/**
 * The device readings of app.system.util.DeviceStatsKt in the receiver form the widgets call.
 */
fun Context.getMemoryUsagePercent(): Int = DeviceStatsKt.getMemoryUsagePercent(this)

fun getStorageUsagePercent(): Int = DeviceStatsKt.getStorageUsagePercent()

fun Context.getBatteryLevel(): Int = DeviceStatsKt.getBatteryLevel(this)
