package state

import app.diary.model.UsageEntry

/**
 * What the apps diary shows: the usage-access prompt, the scan while the usage stats load, or
 * the list of apps with the total of the chosen tab.
 */
sealed class DiaryState {
    object PermissionRequired : DiaryState()

    object Loading : DiaryState()

    data class DiaryUiState(val apps: List<UsageEntry>, val value: String) : DiaryState()
}
