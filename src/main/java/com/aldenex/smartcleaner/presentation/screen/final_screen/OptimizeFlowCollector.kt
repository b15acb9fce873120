/*
 * Passes each Long it receives on to the wrapped collector as the Boolean that Intervals.toBoolean
 * returns for it.
 */
package com.aldenex.smartcleaner.presentation.screen.final_screen

import app.tasks.Intervals
import kotlinx.coroutines.flow.FlowCollector

class OptimizeFlowCollector(private val collector: FlowCollector<Boolean>): FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        collector.emit(Intervals.toBoolean(value))
    }
}
