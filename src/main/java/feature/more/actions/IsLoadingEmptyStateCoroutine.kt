/*
 * After a 200 ms pause, this checks whether the scan results held by the view model are empty and
 * moves the screen to the matching state. An empty result sets a message for the current scan type
 * and marks the scan as done. Unless skipInterstitial is set, it then requests SHOW_INTER. Any
 * other result switches the screen to LIST. Both paths then bump progress and cancel and clear
 * loadJob.
 */
package feature.more.actions

import android.content.Context
import com.aldenex.smartcleaner.R
import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreViewModel
import datamanager.ScanType
import kotlinx.coroutines.delay
import state.ScreenState as FeatureMoreUiState

class IsLoadingEmptyStateCoroutine(
    private val model: FeatureMoreViewModel,
    private val context: Context,
) {
    suspend fun run() {
        delay(200L)
        // A null results value compares false here, so it takes the LIST branch rather than the
        // empty one.
        val isEmpty = model.resultsLiveData.value?.isEmpty() == true
        if (isEmpty) {
            // Message shown for the current scan type when nothing was found
            model.emptyMessage.value = when (model.scanType.value) {
                ScanType.LARGE_FILES -> context.getString(R.string.large_files_not_found)
                ScanType.DUPLICATED_FILES -> context.getString(R.string.duplicates_file_not_found)
                ScanType.SIMILAR_PHOTOS -> context.getString(R.string.similar_photos_not_found)
                ScanType.EMPTY_FOLDERS -> context.getString(R.string.no_empty_folders_found)
                ScanType.SOCIAL_MEDIAS -> context.getString(R.string.no_social_medias_files_found)
                ScanType.WHATS_APP -> context.getString(R.string.no_whats_app_files_found)
                ScanType.INSTAGRAM -> context.getString(R.string.no_instagram_files_found)
                ScanType.TELEGRAM -> context.getString(R.string.no_telegram_files_found)
                ScanType.VIBER -> context.getString(R.string.no_viber_files_found)
                else -> ""
            }
            model.isEmptyResult = true
            model.isScanDone = true
            // With skipInterstitial set, the screen state is left unchanged and only the flags and
            // message are updated.
            if (!model.skipInterstitial) {
                model.screenState.value = FeatureMoreUiState.SHOW_INTER
            }
        } else {
            model.screenState.value = FeatureMoreUiState.LIST
        }
        model.progress++
        model.loadJob?.cancel(null)
        model.loadJob = null
    }
}
