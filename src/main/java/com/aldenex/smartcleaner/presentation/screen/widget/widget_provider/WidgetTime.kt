/*
 * Draws an app widget with the clock, the date and RAM, storage and battery percentages, and keeps
 * it redrawn every minute. onEnabled and onDisabled set a preference flag and start or stop a
 * 60-second data refresh. onUpdate refreshes the data and draws at once. It then redraws at the
 * next minute boundary and starts a self-rescheduling redraw chain through scheduleUpdates.
 * onReceive restarts that chain aligned to the minute on API 23 and above. The two jobs in the
 * companion object are shared by all widget instances in the process, and each scheduleUpdates
 * call cancels the job it stored before.
 */
package com.aldenex.smartcleaner.presentation.screen.widget.widget_provider

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import com.aldenex.smartcleaner.R
import datamanager.ToolType
import app.ui.common.launchDelayed
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.settings.SettingsStore
import systeminfo.getBatteryLevel
import systeminfo.getMemoryUsagePercent
import systeminfo.getStorageUsagePercent
import uiutils.getColorCompat
import app.notify.WidgetDataRefresher

class WidgetTime : AppWidgetProvider() {

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        context?.let {
            try {
                // Reuses the process-wide SettingsStore, creating and storing one if none exists
                // yet; any exception skips the remaining steps silently.
                val settingsStore = SettingsStore.instance ?: SettingsStore(it).also { created ->
                    SettingsStore.instance = created
                }
                // Set when the first instance of this widget is placed.
                settingsStore.getPrefs().edit().putBoolean("SHARED_KEY_WIDGET_TIME", true).apply()
                startRepeating(it)
            } catch (e: Exception) {
            }
        }
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        // The last instance is gone: the flag goes back and the timers end with the widget.
        stopRepeating()
        context?.let {
            try {
                val settingsStore = SettingsStore.instance ?: SettingsStore(it).also { created ->
                    SettingsStore.instance = created
                }
                settingsStore.getPrefs().edit().putBoolean("SHARED_KEY_WIDGET_TIME", false).apply()
            } catch (e: Exception) {
            }
        }
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        try {

            context?.let {
                // Data is refreshed before the first draw, so it shows current values.
                val refresher = WidgetDataRefresher(it)
                refresher.refresh()
                // startRepeating returns early while its job is active, so repeated update
                // broadcasts do not stack refresh loops.
                startRepeating(it)
            }


            context?.let {
                // createRemoteViews samples the live values, so each redraw reads them fresh.
                appWidgetManager?.updateAppWidget(
                    appWidgetIds,
                    createRemoteViews(it, false)
                )

                // The two-digit seconds field of the current time, parsed to a number from 0 to
                // 59.
                val seconds = SimpleDateFormat(
                    "ss",
                    Locale.getDefault()
                ).format(Calendar.getInstance().time).toLong()

                CoroutineScope(Dispatchers.IO).launch {
                    // wait until the start of the next minute
                    val delay = 60_000L - seconds * 1000
                    delay(delay)

                    appWidgetManager?.updateAppWidget(
                        appWidgetIds,
                        createRemoteViews(it, false)
                    )
                }

                // Starts the 60-second redraw chain, which is independent of the one-off
                // minute-aligned redraw above.
                scheduleUpdates(
                    context = it,
                    appWidgetManager = appWidgetManager,
                    delay = 60_000L,
                    componentName = ComponentName(it, WidgetTime::class.java),
                    sExactAlarmPermissionRequired = true
                )
            }

        } catch (e: Exception) {
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        context?.let {
            try {
                // Only API 23 and above re-align the chain here.
                if (Build.VERSION.SDK_INT >= 23) {
                    val seconds = SimpleDateFormat(
                        "ss",
                        Locale.getDefault()
                    ).format(Calendar.getInstance().time).toLong()

                    // Waiting until the minute boundary before calling scheduleUpdates makes the
                    // chain's periods start on the minute. The call cancels any job that onUpdate
                    // stored.
                    CoroutineScope(Dispatchers.IO).launch {
                        // wait until the start of the next minute
                        val delay = 60_000L - seconds * 1000
                        delay(delay)

                        scheduleUpdates(
                            context = it,
                            appWidgetManager = ContextCompat.getSystemService(it, AppWidgetManager::class.java),
                            delay = 60_000L,
                            componentName = ComponentName(it, WidgetTime::class.java),
                            sExactAlarmPermissionRequired = true
                        )
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    companion object {
        /**
         * The pending step of the redraw chain, replaced on each scheduleUpdates call.
         */
        private var updateJob: Job? = null

        /**
         * The 60 s data refresh (WidgetTimeRepeatJob) that runs while an instance exists.
         */
        private var repeatJob: Job? = null

        fun startRepeating(context: Context) {
            // The isActive check lets a finished or cancelled job be replaced.
            if (repeatJob?.isActive == true) return
            repeatJob = launchDelayed(CoroutineScope(Dispatchers.IO), 60_000L, Dispatchers.Default, true) {
                @Suppress("UNCHECKED_CAST")
                CoroutineScope(Dispatchers.IO).launch(block = WidgetTimeRepeatJob(context, null) as suspend CoroutineScope.() -> Unit)
            }
        }

        /**
         * Nulling both fields after cancelling lets startRepeating and scheduleUpdates start fresh
         * later.
         */
        fun stopRepeating() {
            repeatJob?.cancel()
            repeatJob = null
            updateJob?.cancel()
            updateJob = null
        }

        fun scheduleUpdates(
            context: Context,
            appWidgetManager: AppWidgetManager?,
            delay: Long,
            componentName: ComponentName,
            sExactAlarmPermissionRequired : Boolean
        ) {
            // The old job is cancelled before the instance check, so a call made with no placed
            // instances still ends the chain.
            updateJob?.cancel()
            updateJob = null
            // Without a placed instance there is nothing to redraw, so no chain is kept.
            if (appWidgetManager != null && appWidgetManager.getAppWidgetIds(componentName).isEmpty()) return

            updateJob = launchDelayed(
                CoroutineScope(Dispatchers.IO),
                delay, Dispatchers.Default, sExactAlarmPermissionRequired
            ) {
                // Redraws every placed instance through the component name rather than a list of
                // ids.
                appWidgetManager?.updateAppWidget(
                    componentName,
                    createRemoteViews(context, false)
                )

                CoroutineScope(Dispatchers.IO).launch(Dispatchers.Main) {
                    // This is 59,000 ms; the 0L * 1000 term adds nothing. After it, the chain is
                    // rebuilt as a single run after the remainder of the 60,000 ms period, on the
                    // Main dispatcher; that run starts the next wait.
                    val delay2 = 59_000L - 0L * 1000
                    delay(delay2)

                    // Later links pass false as the last argument, so only the first wait of a
                    // chain is made with it set to true.
                    scheduleUpdates(
                        context = context,
                        appWidgetManager = context.getSystemService(AppWidgetManager::class.java),
                        delay = 60_000L - delay2,
                        componentName = ComponentName(context, WidgetTime::class.java),
                        sExactAlarmPermissionRequired = false
                    )
                }

            }
        }

        /**
         * Builds the widget views from current RAM, storage and battery readings and the current
         * time. isPinning switches the time and date to a dark colour for the pin preview.
         */
        fun createRemoteViews(
            context: Context,
            isPinning: Boolean
        ): RemoteViews {
            val ramPercent = context.getMemoryUsagePercent()
            val storagePercent = getStorageUsagePercent()
            val batteryPercent = context.getBatteryLevel()

            // If building an intent fails, the icon is still drawn and gets a null click intent.
            val optimizeIntent = try {
                createPendingIntent(context, ToolType.OPTIMIZE)
            } catch (e: Exception) {
                null
            }

            val cleaningIntent = try {
                createPendingIntent(context, ToolType.CLEAR)
            } catch (e: Exception) {
                null
            }

            val batteryIntent = try {
                createPendingIntent(context, ToolType.BATTERY)
            } catch (e: Exception) {
                null
            }

            // 24-hour hours and minutes.
            val time =
                SimpleDateFormat("HH:mm", Locale.getDefault()).format(Calendar.getInstance().time)
            // The standalone month name, the two-digit day, then the literal " , " and the
            // four-digit year.
            val day = SimpleDateFormat(
                "LLLL dd , yyyy",
                Locale.getDefault()
            ).format(Calendar.getInstance().time)


            // Each icon is a bitmap drawn by renderWidgetBitmap from the same percentage that its
            // text shows with a "%" suffix.
            return RemoteViews(context.packageName, R.layout.widget_time).apply {
                setImageViewBitmap(
                    R.id.ramLevelIcon,
                    renderWidgetBitmap(context, ramPercent)
                )
                setImageViewBitmap(
                    R.id.cleaningLevelIcon,
                    renderWidgetBitmap(context, storagePercent)
                )
                setImageViewBitmap(
                    R.id.batteryLevelIcon,
                    renderWidgetBitmap(context, batteryPercent)
                )
                setTextViewText(R.id.ramLevelText, "$ramPercent%")
                setTextViewText(R.id.cleaningLevelText, "$storagePercent%")
                setTextViewText(R.id.batteryLevelText, "$batteryPercent%")
                setTextViewText(R.id.time, time)
                setTextViewText(R.id.date, day)

                // Without pinning, the time and date keep the layout's own text colour.
                if (isPinning) {
                    setTextColor(R.id.time, context.resources.getColorCompat(R.color.color_black_run_2))
                    setTextColor(R.id.date, context.resources.getColorCompat(R.color.color_black_run_2))
                }

                // RAM opens OPTIMIZE, storage opens CLEAR and battery opens BATTERY.
                setOnClickPendingIntent(
                    R.id.ramLevelIcon,
                    optimizeIntent
                )
                setOnClickPendingIntent(
                    R.id.cleaningLevelIcon,
                    cleaningIntent
                )
                setOnClickPendingIntent(
                    R.id.batteryLevelIcon,
                    batteryIntent
                )
            }
        }
    }
}
