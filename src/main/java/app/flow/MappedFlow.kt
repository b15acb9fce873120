/*
 * Wraps an upstream flow so that each emitted list of records reaches the downstream collector as
 * a new list of package flags, one per record and in the same order. Nothing runs until this flow
 * is collected; collect then collects the upstream through a MappedCollector, which converts each
 * list before forwarding it.
 */
package app.flow

import app.packages.PackageFlag
import entity.Notification as FileInfoRecord
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps the stored records of the upstream flow to package flags. */
class MappedFlow(private val upstream: Flow<List<FileInfoRecord>>) : Flow<List<PackageFlag>> {

    override suspend fun collect(collector: FlowCollector<List<PackageFlag>>) {
        upstream.collect(MappedCollector(collector))
    }

    class MappedCollector<T>(private val collector: FlowCollector<List<PackageFlag>>) : FlowCollector<T> {

        @Suppress("UNCHECKED_CAST")
        override suspend fun emit(value: T) {
            // In collect above, T is the upstream's record list type, so this unchecked cast
            // matches it.
            val records = value as List<FileInfoRecord>

            val mapped = ArrayList<PackageFlag>(records.size)
            for (record in records) {

                mapped.add(
                    PackageFlag(
                        packageName = record.packageName,
                        enabled = record.isEnable
                    )
                )
            }

            collector.emit(mapped)
        }
    }
}
