/*
 * Runs a second foreground service whose notification shows a step count, under id 4444. That id
 * differs from 444, so the two services' notifications do not replace each other. Its lifecycle
 * matches the plain foreground service: the notification is posted on create and on each start,
 * each start replaces the ten-minute partial wake lock, and a delayed widget refresh follows
 * destroy and task removal. In addition, each start command sets running to true and starts a
 * worker thread that updates the step notification. onDestroy sets running to false, so a thread
 * that has not yet checked the flag skips its update.
 */
package com.aldenex.smartcleaner.presentation.notification.foreground

import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import androidx.core.content.ContextCompat
import app.foreground.ForegroundUtilsKt.buildStepNotification
import app.foreground.ForegroundUtilsKt.updateForegroundNotificationStep
import app.notify.WidgetDataRefresher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NotificationStepForeground : Service() {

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
            WidgetDataRefresher(this@NotificationStepForeground).refresh()
        }
        super.onDestroy()
        wakeLock?.let { if (it.isHeld) it.release() }
        wakeLock = null
        // Clearing the flag after the lock is released means only threads that have not yet
        // reached their check are stopped. An update already in progress runs to completion.
        try {
            running = false
        } catch (e: Exception) {
        }
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        CoroutineScope(SupervisorJob()).launch(Dispatchers.Main) {
            delay(1500)
            WidgetDataRefresher(this@NotificationStepForeground).refresh()
        }
        super.onTaskRemoved(rootIntent)
    }

    /**
     * The flag is shared between the main thread and the worker threads. It is set to true by
     * every start command and to false only by onDestroy.
     */
    var running = true
    var wakeLock: PowerManager.WakeLock? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        startForegroundNotification()
        ContextCompat.getSystemService(this, PowerManager::class.java)?.let {
            wakeLock?.let { old -> if (old.isHeld) old.release() }
            wakeLock = it.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "NotificationStepForeground")
            wakeLock?.acquire(10 * 60 * 1000L)
        }
        try {
            running = true
            // A new plain thread is started for every start command, so onStartCommand returns
            // without waiting for the update.
            Thread {
                // Brings the step count up to date unless the service was destroyed meanwhile.
                if (running) updateForegroundNotificationStep(applicationContext)
            }.start()
        } catch (e: Exception) {
        }
        return Service.START_REDELIVER_INTENT
    }

    fun startForegroundNotification() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(4444, buildStepNotification(applicationContext), ServiceInfo.FOREGROUND_SERVICE_TYPE_MANIFEST)
            } else {
                startForeground(4444, buildStepNotification(applicationContext))
            }
        } catch (e: Exception) {
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
