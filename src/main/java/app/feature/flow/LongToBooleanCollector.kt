package app.feature.flow

import app.tasks.Intervals
import kotlinx.coroutines.flow.FlowCollector

class LongToBooleanCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Long> {

    override suspend fun emit(value: Long) {
        // Emits true while the security check is not yet due again.
        downstream.emit(!Intervals.isSecurityDue(value))
    }
}
