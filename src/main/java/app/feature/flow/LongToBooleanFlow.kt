/*
 * Maps an upstream flow of Long values to Booleans, delegating each element's conversion to
 * LongToBooleanCollector.
 */
package app.feature.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LongToBooleanFlow(
    private val upstream: Flow<Long>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(LongToBooleanCollector(collector))
    }
}
