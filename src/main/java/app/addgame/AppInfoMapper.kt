/*
 * Receives lists of Game records and forwards each list to the downstream collector as AppEntry
 * objects built from package names only.
 */
package app.addgame

import entity.Game as AppInfoRecord
import app.packages.AppEntry
import kotlinx.coroutines.flow.FlowCollector

class AppInfoMapper(
    private val downstream: FlowCollector<List<AppEntry>>
) : FlowCollector<List<AppInfoRecord>> {
    override suspend fun emit(value: List<AppInfoRecord>) {
        downstream.emit(value.map { AppEntry(it.packageName) })
    }
}
