/*
 * Adapts a Long flow into a Boolean flow: each value reaches the collector as the negation of
 * Intervals.isDue.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConnectivityFlow(private val flow : Flow<Long>) : Flow<Boolean> {
  override suspend fun collect(collector : FlowCollector<Boolean>) {
    flow.collect(ConnectivityEmitter(collector))
  }
}
