/*
 * Adapts a Flow<Long> into a Flow<Boolean> by collecting the source through a new
 * SpeedFlowCollector on every collect.
 */
package com.aldenex.smartcleaner.presentation.screen.final_screen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpeedFlow(private val flow: Flow<Long>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(SpeedFlowCollector(collector))
    }
}
