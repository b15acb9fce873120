/*
 * Keeps a foreground service running with a persistent notification under id 444 and a partial
 * wake lock. Both onCreate and onStartCommand post the notification, so it is shown however the
 * service starts. Each start command replaces any wake lock it holds with a new one. When the
 * service is destroyed or its task is removed, a coroutine waits 1.5 seconds and then asks
 * WidgetDataRefresher to refresh; destruction also releases the wake lock.
 */
package com.aldenex.smartcleaner.presentation.notification.foreground

import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import androidx.core.content.ContextCompat
import app.foreground.ForegroundUtilsKt.buildForegroundNotification
import app.notify.WidgetDataRefresher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NotificationForeground : Service() {

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        startForegroundNotification()
        super.onCreate()
    }

    override fun onDestroy() {
        CoroutineScope(SupervisorJob()).launch(Dispatchers.Main) {
            delay(1500)
            WidgetDataRefresher(this@NotificationForeground).refresh()
        }
        super.onDestroy()
        // The isHeld check matters because the lock times out on its own, and releasing a lock
        // that is no longer held throws.
        wakeLock?.let { if (it.isHeld) it.release() }
        wakeLock = null
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        CoroutineScope(SupervisorJob()).launch(Dispatchers.Main) {
            delay(1500)
            WidgetDataRefresher(this@NotificationForeground).refresh()
        }
        super.onTaskRemoved(rootIntent)
    }

    var wakeLock: PowerManager.WakeLock? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        startForegroundNotification()
        ContextCompat.getSystemService(this, PowerManager::class.java)?.let {
            wakeLock?.let { lock -> if (lock.isHeld) lock.release() }
            wakeLock = it.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "NotificationForeground")
            // 10 * 60 * 1000L is 600000 ms, so the lock releases itself after ten minutes even if
            // the service is never destroyed.
            wakeLock?.acquire(10 * 60 * 1000L)
        }
        // If the process is killed, the system restarts the service and delivers the last intent
        // again.
        return Service.START_REDELIVER_INTENT
    }

    fun startForegroundNotification() {
        try {
            // On API 29 and later, FOREGROUND_SERVICE_TYPE_MANIFEST applies the types declared in
            // the manifest. Any exception from startForeground is caught and ignored, so a refused
            // start leaves the service running without a foreground notification.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(444, buildForegroundNotification(applicationContext), ServiceInfo.FOREGROUND_SERVICE_TYPE_MANIFEST)
            } else {
                startForeground(444, buildForegroundNotification(applicationContext))
            }
        } catch (e: Exception) {
        }
    }
}
