/*
 * Exposes stored bookmarks as a flow of UrlEntry lists. The ViewModel wraps the DAO's bookmark
 * flow in BookmarksFlow. Collecting BookmarksFlow passes each emitted list through
 * BookmarksMapCollector, which converts it and emits it downstream. No mapping runs until
 * something collects.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.browser.boormarks

import androidx.lifecycle.ViewModel
import datamanager.DataManager
import entity.Bookmark
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.packages.UrlEntry

class BookmarksViewModel(dataManager: DataManager) : ViewModel() {
    /**
     * Stays null when the database or DAO is null or when observeBookmarks throws, so callers must
     * handle a missing flow.
     */
    val bookmarksFlow: BookmarksFlow? = try {
        dataManager.database?.bookmarkDao()?.observeBookmarks()
    } catch (e: Exception) {
        null
    }?.let(::BookmarksFlow)

    // Maps stored bookmarks to URL entries
    class BookmarksFlow(private val flow: Flow<List<Bookmark>>) : Flow<List<UrlEntry>> {

        override suspend fun collect(collector: FlowCollector<List<UrlEntry>>) {
            flow.collect(BookmarksMapCollector(collector))
        }

        class BookmarksMapCollector(private val collector: FlowCollector<List<UrlEntry>>) : FlowCollector<List<Bookmark>> {

            override suspend fun emit(value: List<Bookmark>) {
                // Keeps the order of the bookmarks and copies id, name and url; an empty list is
                // emitted as an empty list.
                val urlEntries = value.map {
                    UrlEntry(
                        it.id,
                        it.name,
                        it.url,
                    )
                }
                collector.emit(urlEntries)
            }
        }
    }
}
