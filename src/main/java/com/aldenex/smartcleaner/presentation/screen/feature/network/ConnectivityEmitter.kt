package com.aldenex.smartcleaner.presentation.screen.feature.network

import app.tasks.Intervals
import kotlinx.coroutines.flow.FlowCollector

class ConnectivityEmitter(
  private val collector : FlowCollector<Boolean>
) : FlowCollector<Long> {
  /**
   * Emits true while the value has not timed out per Intervals.
   */
  override suspend fun emit(value : Long) {
    collector.emit(!Intervals.isTimedOut(value))
  }
}
