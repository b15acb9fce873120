package app.feature.flow

import app.tasks.Intervals
import kotlinx.coroutines.flow.FlowCollector

class LongToBooleanCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Long> {

    override suspend fun emit(value: Long) {
        // Emits true while Intervals treats the stored value as not yet expired.
        downstream.emit(!Intervals.isExpired(value))
    }
}
