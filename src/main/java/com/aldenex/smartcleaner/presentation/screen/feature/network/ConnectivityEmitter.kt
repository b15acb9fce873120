package com.aldenex.smartcleaner.presentation.screen.feature.network

import app.tasks.Intervals
import kotlinx.coroutines.flow.FlowCollector

class ConnectivityEmitter(
  private val collector : FlowCollector<Boolean>
) : FlowCollector<Long> {
  /**
   * Emits true while the network tool is not yet due again per Intervals.
   */
  override suspend fun emit(value : Long) {
    collector.emit(!Intervals.isDue(value))
  }
}
