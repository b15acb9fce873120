package com.aldenex.smartcleaner.presentation.screen.final_screen

import app.tasks.Intervals
import kotlinx.coroutines.flow.FlowCollector

class SecurityFlowCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        // Calls isSecurityDue, unlike the other tool collectors, which call toBoolean.
        collector.emit(Intervals.isSecurityDue(value))
    }
}
