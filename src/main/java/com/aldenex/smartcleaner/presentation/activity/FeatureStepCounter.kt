/*
 * Computes one progress number from thirteen feature statuses and emits it once to a collector the
 * caller passes in. Each tool or scan timestamp flow from the view model's data manager is wrapped
 * in a small adapter Flow that turns every Long into a Boolean through an Intervals check.
 * collectSteps takes only the first value of each adapter and folds two extra sources, the
 * start-app flag and the notification listener's count, into one shared entry. The sources are
 * read one after another, so the emission waits until every source has produced a value.
 */
package com.aldenex.smartcleaner.presentation.activity

import com.aldenex.smartcleaner.presentation.notification.service.NotificationListener
import datamanager.ScanType
import datamanager.ToolType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import app.tasks.Intervals

/**
 * Holds only the view model and reaches all data through viewModel.dataManager; it keeps no state
 * between calls, so each collectSteps call rereads every source.
 */
class FeatureStepCounter(
    private val viewModel: MainActivityViewModel,
) {

    /**
     * Emits exactly one Int per call and then returns without observing the sources further, so a
     * caller that wants fresh values must call again. If any source completes without emitting,
     * first() throws NoSuchElementException and nothing is emitted.
     */
    suspend fun collectSteps(collector: FlowCollector<Int>) {
        // Each first() collects an adapter, which collects the upstream timestamp flow and cancels
        // it after the first mapped value; the fourteen reads run in sequence, not concurrently.
        val isOptimizeCompleted = OptimizeStatusFlow(viewModel.dataManager.toolTimestamp(ToolType.OPTIMIZE)).first()
        val isClearCompleted = ClearStatusFlow(viewModel.dataManager.toolTimestamp(ToolType.CLEAR)).first()
        val isSpeedCompleted = SpeedStatusFlow(viewModel.dataManager.toolTimestamp(ToolType.SPEED)).first()
        val isBatteryCompleted = BatteryStatusFlow(viewModel.dataManager.toolTimestamp(ToolType.BATTERY)).first()
        val isCoolCompleted = CoolStatusFlow(viewModel.dataManager.toolTimestamp(ToolType.COOL)).first()
        val isSecurityCompleted = SecurityStatusFlow(viewModel.dataManager.toolTimestamp(ToolType.SECURITY)).first()
        // The first value of setStartAppFlag(null) is negated before use, and the call is made
        // with null on every pass.
        val isSecurityFlagSet = !viewModel.dataManager.setStartAppFlag(null).first()
        // True only when the listener's countState currently holds a positive value, for example 0
        // gives false and 2 gives true.
        val notificationsCount = NotificationListener.countState.first() > 0
        val isNetworkCompleted = NetworkStatusFlow(viewModel.dataManager.toolTimestamp(ToolType.NETWORK)).first()
        val isLargeFilesReviewed = LargeFilesStatusFlow(viewModel.dataManager.scanTimestamp(ScanType.LARGE_FILES)).first()
        val isDuplicatedFilesReviewed = DuplicatedFilesStatusFlow(viewModel.dataManager.scanTimestamp(ScanType.DUPLICATED_FILES)).first()
        val isSimilarPhotosReviewed = SimilarPhotosStatusFlow(viewModel.dataManager.scanTimestamp(ScanType.SIMILAR_PHOTOS)).first()
        val isEmptyFoldersReviewed = EmptyFoldersStatusFlow(viewModel.dataManager.scanTimestamp(ScanType.EMPTY_FOLDERS)).first()
        val isSocialMediasReviewed = SocialMediasStatusFlow(viewModel.dataManager.scanTimestamp(ScanType.SOCIAL_MEDIAS)).first()
        // Thirteen entries; the seventh merges the two values above with OR, so it is false only
        // when both are false. Position in the list does not change the result, only how many
        // entries are false.
        val stepsValues = listOf(
            isOptimizeCompleted,
            isClearCompleted,
            isSpeedCompleted,
            isBatteryCompleted,
            isCoolCompleted,
            isSecurityCompleted,
            isSecurityFlagSet || notificationsCount,
            isNetworkCompleted,
            isLargeFilesReviewed,
            isDuplicatedFilesReviewed,
            isSimilarPhotosReviewed,
            isEmptyFoldersReviewed,
            isSocialMediasReviewed,
        )
        // On non-null Booleans, it == false is the same as !it, and only the size of the filtered
        // list is used.
        val stepsNotCompleted = stepsValues.filter { it == false }
        // The current step is the number of unfinished features plus one
        val total = stepsNotCompleted.size + 1
        // With 3 false entries the emitted value is 4; all true gives 1 and all false gives 14, so
        // the value always lies between 1 and 14.
        collector.emit(total)
    }

    /**
     * Acts like mapping the upstream with Intervals.isDue: collecting it collects the wrapped
     * timestamp flow and forwards one Boolean per Long, in order and without buffering. It is
     * cold, so every collection re-collects the upstream.
     */
    private class OptimizeStatusFlow(private val flow: Flow<Long>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(OptimizeStatusCollector(collector))
        }

        class OptimizeStatusCollector(
            private val collector: FlowCollector<Boolean>,
        ) : FlowCollector<Long> {
            /**
             * Emits on the downstream collector within the same call, so the cancellation thrown
             * by first() passes straight back through here into the upstream flow.
             */
            override suspend fun emit(value: Long) {
                collector.emit(Intervals.isDue(value))
            }
        }

    }

    /**
     * Same isDue mapping as the optimize adapter, applied to the CLEAR tool timestamp.
     */
    private class ClearStatusFlow(private val flow: Flow<Long>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(ClearStatusCollector(collector))
        }

        class ClearStatusCollector(
            private val collector: FlowCollector<Boolean>,
        ) : FlowCollector<Long> {
            override suspend fun emit(value: Long) {
                collector.emit(Intervals.isDue(value))
            }
        }

    }

    /**
     * Same isDue mapping, applied to the SPEED tool timestamp.
     */
    private class SpeedStatusFlow(private val flow: Flow<Long>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(SpeedStatusCollector(collector))
        }

        class SpeedStatusCollector(
            private val collector: FlowCollector<Boolean>,
        ) : FlowCollector<Long> {
            override suspend fun emit(value: Long) {
                collector.emit(Intervals.isDue(value))
            }
        }

    }

    /**
     * Same isDue mapping, applied to the BATTERY tool timestamp.
     */
    private class BatteryStatusFlow(private val flow: Flow<Long>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(BatteryStatusCollector(collector))
        }

        class BatteryStatusCollector(
            private val collector: FlowCollector<Boolean>,
        ) : FlowCollector<Long> {
            override suspend fun emit(value: Long) {
                collector.emit(Intervals.isDue(value))
            }
        }

    }

    /**
     * Same isDue mapping, applied to the COOL tool timestamp.
     */
    private class CoolStatusFlow(private val flow: Flow<Long>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(CoolStatusCollector(collector))
        }

        class CoolStatusCollector(
            private val collector: FlowCollector<Boolean>,
        ) : FlowCollector<Long> {
            override suspend fun emit(value: Long) {
                collector.emit(Intervals.isDue(value))
            }
        }

    }

    /**
     * Differs from the other tool adapters only in the Intervals function its collector calls, so
     * a change to the security rule belongs in that collector.
     */
    private class SecurityStatusFlow(private val flow: Flow<Long>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(SecurityStatusCollector(collector))
        }

        class SecurityStatusCollector(
            private val collector: FlowCollector<Boolean>,
        ) : FlowCollector<Long> {
            override suspend fun emit(value: Long) {
                // This is the only status check that calls isSecurityDue; every other tool status
                // calls isDue.
                collector.emit(Intervals.isSecurityDue(value))
            }
        }

    }

    /**
     * Declared without private, unlike every other adapter here, so code outside this class can
     * also construct it; its mapping is the same isDue check.
     */
    class NetworkStatusFlow(private val flow: Flow<Long>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(NetworkStatusCollector(collector))
        }

        class NetworkStatusCollector(
            private val collector: FlowCollector<Boolean>,
        ) : FlowCollector<Long> {
            override suspend fun emit(value: Long) {
                collector.emit(Intervals.isDue(value))
            }
        }

    }

    /**
     * From here on the adapters take ScanType timestamps from scanTimestamp and map them through
     * Intervals.isScanDue instead of isDue.
     */
    private class LargeFilesStatusFlow(private val flow: Flow<Long>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(LargeFilesStatusCollector(collector))
        }

        class LargeFilesStatusCollector(
            private val collector: FlowCollector<Boolean>,
        ) : FlowCollector<Long> {
            override suspend fun emit(value: Long) {
                collector.emit(Intervals.isScanDue(value))
            }
        }

    }

    /**
     * Same isScanDue mapping, applied to the DUPLICATED_FILES scan timestamp.
     */
    private class DuplicatedFilesStatusFlow(private val flow: Flow<Long>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(DuplicatedFilesStatusCollector(collector))
        }

        class DuplicatedFilesStatusCollector(
            private val collector: FlowCollector<Boolean>,
        ) : FlowCollector<Long> {
            override suspend fun emit(value: Long) {
                collector.emit(Intervals.isScanDue(value))
            }
        }

    }

    /**
     * Same isScanDue mapping, applied to the SIMILAR_PHOTOS scan timestamp.
     */
    private class SimilarPhotosStatusFlow(private val flow: Flow<Long>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(SimilarPhotosStatusCollector(collector))
        }

        class SimilarPhotosStatusCollector(
            private val collector: FlowCollector<Boolean>,
        ) : FlowCollector<Long> {
            override suspend fun emit(value: Long) {
                collector.emit(Intervals.isScanDue(value))
            }
        }

    }

    /**
     * Same isScanDue mapping, applied to the EMPTY_FOLDERS scan timestamp.
     */
    private class EmptyFoldersStatusFlow(private val flow: Flow<Long>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(EmptyFoldersStatusCollector(collector))
        }

        class EmptyFoldersStatusCollector(
            private val collector: FlowCollector<Boolean>,
        ) : FlowCollector<Long> {
            override suspend fun emit(value: Long) {
                collector.emit(Intervals.isScanDue(value))
            }
        }

    }

    /**
     * Same isScanDue mapping, applied to the SOCIAL_MEDIAS scan timestamp.
     */
    private class SocialMediasStatusFlow(private val flow: Flow<Long>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(SocialMediasStatusCollector(collector))
        }

        class SocialMediasStatusCollector(
            private val collector: FlowCollector<Boolean>,
        ) : FlowCollector<Long> {
            /**
             * The adapters share no code, so changing which Intervals check a feature uses means
             * editing the emit of that feature's own collector.
             */
            override suspend fun emit(value: Long) {
                collector.emit(Intervals.isScanDue(value))
            }
        }

    }

}
