/*
 * Builds per-app usage lists from UsageStatsManager and publishes screen state through a
 * StateFlow. loadUsageItems queries daily usage buckets, removes entries with three exclusion
 * filters, sums foreground time per package, adds icon and label from packageSource, and sorts by
 * minutes. The todayList, weekList, todayValue and weekValue fields are never assigned in this
 * class, so they must be filled before updateSelection is called. updateSelection only swaps
 * between them once state already holds a DiaryUiState.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.apps_diary

import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.lifecycle.ViewModel
import state.DiaryState as AppsDiaryState
import app.diary.ui.ExcludeLauncherFilter
import app.diary.ui.ExcludeOwnAppFilter
import app.diary.ui.ExcludeSystemAppsFilter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.packages.PackageList
import app.diary.model.UsageEntry
import java.util.Calendar
import java.util.concurrent.TimeUnit

class AppsDiaryViewModel(@JvmField val packageSource: PackageList?) : ViewModel() {
    @JvmField val state: MutableStateFlow<AppsDiaryState> = MutableStateFlow(AppsDiaryState.Loading)
    @JvmField var todayList: List<UsageEntry> = emptyList()
    @JvmField var weekList: List<UsageEntry> = todayList
    @JvmField var todayValue: Float = 0F
    @JvmField var weekValue: Float = 0F
    @JvmField var lastState: AppsDiaryState.DiaryUiState? = null

    fun loadUsageItems(usm: UsageStatsManager, onlyToday: Boolean, context: Context): List<UsageEntry>? {
        val startCalendar: Calendar = Calendar.getInstance()
        val year = startCalendar[Calendar.YEAR]
        val month = startCalendar[Calendar.MONTH]
        val dayOfMonth = startCalendar[Calendar.DATE]

        // Start of today, or start of the current year when not limited to today
        startCalendar[year, if (onlyToday) month else 0, if (onlyToday) dayOfMonth else 1, 0, 0] = 0

        val startTime: Long = startCalendar.time.time
        val endTime: Long = System.currentTimeMillis()
        // Returns null only when the service gives null; otherwise one package can appear in
        // several daily buckets.
        val list: List<UsageStats> = usm.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, startTime, endTime) ?: return null

        return list.asSequence()
            .filter(ExcludeOwnAppFilter(context) as (UsageStats) -> Boolean)
            .filter(ExcludeLauncherFilter(this, context) as (UsageStats) -> Boolean)
            .filter(ExcludeSystemAppsFilter(this) as (UsageStats) -> Boolean)
            .groupBy {
                it.packageName
            }
            .map { entry ->
                val key = entry.key
                val value = entry.value
                // A package missing from packageSource gets a null icon and name and is dropped by
                // the later filter. If packageSource itself is null, every package is dropped.
                val pkg = packageSource?.packages?.firstOrNull {
                    it.packageName == key
                }

                // Adds up all buckets of one package, for example 90,000 ms + 30,000 ms = 120,000
                // ms, which becomes 2 minutes.
                val time: Long = value.sumOf { it.totalTimeInForeground }
                val pm = context.packageManager
                val icon: Drawable? = pkg?.applicationInfo?.loadIcon(pm)
                val labelPm = context.packageManager
                val name: String? = pkg?.applicationInfo?.loadLabel(labelPm)?.toString()
                // toMinutes truncates, so 59,999 ms becomes 0 and that entry is filtered out.
                val totalTime = TimeUnit.MILLISECONDS.toMinutes(time)

                UsageEntry(icon, name, totalTime)
            }
            .filter { it.name != null && it.icon != null && it.totalMinutes != 0L }
            .sortedWith(TotalTimeComparator())
    }

    fun updateSelection(isTodayTab: Boolean) {
        // Calls made while Loading, or in any other non-UI state, do nothing.
        if (state.value !is AppsDiaryState.DiaryUiState) {
            return
        }
        val currentState = state.value as AppsDiaryState.DiaryUiState

        val newState: List<UsageEntry> = if (isTodayTab) todayList else weekList

        // Emits only when the chosen list differs from the shown one; the value is truncated, so
        // 12.9F is shown as "12".
        if (currentState.apps != newState) {
            val value = if (isTodayTab) todayValue else weekValue
            state.value = AppsDiaryState.DiaryUiState(newState, value.toInt().toString())
        }
    }

    fun getState(): StateFlow<AppsDiaryState> = state.asStateFlow()

    // Most used apps first
    class TotalTimeComparator : Comparator<UsageEntry> {
        // The arguments are swapped to sort in descending order: for 30 and 5 minutes,
        // compareValues(5, 30) is negative, so 30 comes first.
        override fun compare(
            first: UsageEntry,
            second: UsageEntry
        ): Int = compareValues(second.totalMinutes, first.totalMinutes)
    }
}
