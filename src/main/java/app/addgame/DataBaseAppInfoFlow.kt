/*
 * Presents a flow of Game record lists as a flow of AppEntry lists. Each collect wraps the
 * downstream collector in an AppInfoMapper.
 */
package app.addgame

import entity.Game as AppInfoRecord
import app.packages.AppEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DataBaseAppInfoFlow(
    private val flow: Flow<List<AppInfoRecord>>
) : Flow<List<AppEntry>> {
    override suspend fun collect(collector: FlowCollector<List<AppEntry>>) {
        flow.collect(AppInfoMapper(collector))
    }
}
