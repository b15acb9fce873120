/*
 * Passes each Long it receives on to the wrapped collector as the Boolean that Intervals.isScanDue
 * returns for that value.
 */
package com.aldenex.smartcleaner.presentation.screen.final_screen

import app.tasks.Intervals
import kotlinx.coroutines.flow.FlowCollector

class LargeFilesFlowCollector(private val collector: FlowCollector<Boolean>): FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        collector.emit(Intervals.isScanDue(value))
    }
}
