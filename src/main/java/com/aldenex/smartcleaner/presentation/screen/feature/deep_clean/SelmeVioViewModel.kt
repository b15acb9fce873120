/*
 * Exposes, for each of five scan types, a state telling whether that scan is due, held by the
 * ViewModel. Each nested flow wraps the Long flow that dataManager.getLastUsingFlow returns for
 * one ScanType and turns every Long into a Boolean through Intervals.isScanDue. stateInViewModel
 * then turns that Boolean flow into a state.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.deep_clean

import androidx.lifecycle.ViewModel
import datamanager.DataManager
import datamanager.ScanType
import viewmodel.stateInViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelmeVioViewModel(val dataManager: DataManager): ViewModel() {
    /**
     * These three counters start at zero, and no code in this class reads or changes them.
     */
    var selectionCount = 0
    var totalSelectedSize = 0
    var selectedFileCount = 0

    /**
     * The five states are built when the ViewModel is constructed, so getLastUsingFlow is called
     * once per ScanType for each ViewModel instance.
     */
    val largeFilesState = stateInViewModel(
        LargeFilesFlow(dataManager.getLastUsingFlow(ScanType.LARGE_FILES))
    )

    val duplicatedFilesState = stateInViewModel(
        DuplicatedFilesFlow(dataManager.getLastUsingFlow(ScanType.DUPLICATED_FILES))
    )

    val similarPhotosState = stateInViewModel(
        SimilarPhotosFlow(dataManager.getLastUsingFlow(ScanType.SIMILAR_PHOTOS))
    )

    val emptyFoldersState = stateInViewModel(
        EmptyFoldersFlow(dataManager.getLastUsingFlow(ScanType.EMPTY_FOLDERS))
    )

    val socialMediaState = stateInViewModel(
        SocialMediaFlow(dataManager.getLastUsingFlow(ScanType.SOCIAL_MEDIAS))
    )


    /**
     * A cold flow: nothing upstream runs until collect is called. Each collect starts a new
     * collection of the wrapped flow and emits one Boolean per Long, in the same order, like
     * flow.map.
     */
    class LargeFilesFlow(private val flow: Flow<Long>): Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(
                object: FlowCollector<Long> {
                    override suspend fun emit(value: Long) {
                        // Each value is checked on its own, so repeated equal results are all
                        // emitted.
                        collector.emit(app.tasks.Intervals.isScanDue(value))
                    }
                }
            )
        }
    }

    class DuplicatedFilesFlow(private val flow: Flow<Long>): Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(
                object: FlowCollector<Long> {
                    override suspend fun emit(value: Long) {
                        collector.emit(app.tasks.Intervals.isScanDue(value))
                    }
                }
            )
        }
    }

    class SimilarPhotosFlow(private val flow: Flow<Long>): Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(
                object : FlowCollector<Long> {
                    override suspend fun emit(value: Long) {
                        collector.emit(app.tasks.Intervals.isScanDue(value))
                    }
                }
            )
        }
    }

    class EmptyFoldersFlow(private val flow: Flow<Long>): Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(
                object: FlowCollector<Long> {
                    override suspend fun emit(value: Long) {
                        collector.emit(app.tasks.Intervals.isScanDue(value))
                    }
                }
            )
        }
    }

    /**
     * Keeps the same per-value mapping as the other four wrappers; only the ScanType fed in
     * differs.
     */
    class SocialMediaFlow(private val flow: Flow<Long>): Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(
                object : FlowCollector<Long> {
                    override suspend fun emit(value: Long) {
                        collector.emit(app.tasks.Intervals.isScanDue(value))
                    }
                }
            )
        }
    }

}
