/*
 * Holds the browser screen's state as state flows: page mode, current URL, a list of visited URLs
 * with a position in it, and back/forward flags. loadUrl turns typed text into an HTTPS address or
 * a search URL. addToHistory records a page and drops entries ahead of the position, and goBack
 * steps back. The resets restore a single-entry list. Each history change ends in updatePageState
 * or updateNavigationFlags, so the mode and flags follow the position.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.browser;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.util.Patterns;

import androidx.lifecycle.ViewModel;

import browser.BrowserMode;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;

import java.util.List;
import java.util.RandomAccess;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableCollection;

import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;

import kotlin.text.StringsKt;

public final class SecureBrowserViewModel extends ViewModel {
    public boolean historyChanged;
    public boolean pendingNavigation;
    /**
     * updatePageState sets HOME at position 0 and LINK after it. showHome sets CLEAR, and
     * resetWithInterstitial sets INTER.
     */
    public final MutableStateFlow<BrowserMode> pageState = (MutableStateFlow) StateFlowKt.MutableStateFlow(BrowserMode.HOME);
    public final MutableStateFlow<String> currentUrl = (MutableStateFlow) StateFlowKt.MutableStateFlow("");
    /**
     * Position in history. At 0 it points at the empty placeholder entry, not a real page.
     */
    public final MutableStateFlow<Integer> historyIndex = (MutableStateFlow) StateFlowKt.MutableStateFlow(0);
    /**
     * Starts as [""] so index 0 always exists. addToHistory changes this list in place without
     * setValue, so the flow emits only when a reset installs a new list.
     */
    public final MutableStateFlow history = (MutableStateFlow) StateFlowKt.MutableStateFlow(CollectionsKt.mutableListOf(new String[]{""}));
    public final MutableStateFlow<Boolean> canGoBack = (MutableStateFlow) StateFlowKt.MutableStateFlow(false);
    public final MutableStateFlow<Boolean> canGoForward = (MutableStateFlow) StateFlowKt.MutableStateFlow(false);
    public final MutableStateFlow<Boolean> errorState = (MutableStateFlow) StateFlowKt.MutableStateFlow(null);

    public SecureBrowserViewModel() {
    }

    public final void showHome() {
        this.pageState.setValue(BrowserMode.CLEAR);
    }

    public final void loadUrl(String url, boolean clearHistory) {
        String newUrl = StringsKt.startsWith(url, "https://", false) || StringsKt.startsWith(url, "http://", false) ? url : Intrinsics.stringPlus("https://", url);
        if (StringsKt.startsWith(url, "http://", false)) {
            newUrl = StringsKt.replace(url, "http://", "https://", false);
        }
        // The pattern is tested on the raw input, and a non-match replaces whatever the scheme
        // handling above produced.
        if (!Patterns.WEB_URL.matcher(url).matches()) {
            newUrl = Intrinsics.stringPlus("https://www.google.com/search?q=", Uri.encode(url));
        }
        // Resetting first means the new address overwrites the empty currentUrl the reset leaves.
        if (clearHistory) {
            resetHistory();
        }
        this.currentUrl.setValue(newUrl);
    }

    /**
     * A URL already in the list leaves it unchanged, but the mode and flags are still refreshed.
     * Example: ["", a, b] at position 0 after two goBack calls; adding c moves to 1 and gives ["",
     * c, a, b], then a and b are removed, leaving ["", c].
     */
    public final void addToHistory(String url) {
        if (!((List) this.history.getValue()).contains(url)) {
            this.currentUrl.setValue(url);
            MutableStateFlow index = this.historyIndex;
            index.setValue(((Number) index.getValue()).intValue() + 1);
            ((List) this.history.getValue()).add(((Number) this.historyIndex.getValue()).intValue(), url);
            // Entries past the new position are the old forward pages.
            if (((List) this.history.getValue()).size() - 1 > ((Number) this.historyIndex.getValue()).intValue()) {
                List value = (List) this.history.getValue();
                // Matches entries that lie after the current position in the history.
                final class IndexAfterCurrent extends Lambda implements Function1 {
                    @Override // kotlin.jvm.functions.Function1
                    public final Object invoke(Object o) {
                        String it = (String) o;
                        Intrinsics.checkNotNullParameter(it, "it");
                        return ((List) history.getValue()).indexOf(it) > ((Number) historyIndex.getValue()).intValue();
                    }

                    public IndexAfterCurrent() {
                        super(1);
                    }
                }
                IndexAfterCurrent predicate = new IndexAfterCurrent();
                Intrinsics.checkNotNullParameter(value, "<this>");
                // Lists without random access use iterator-based removeAll, after a read-only
                // Kotlin collection is rejected.
                if (!(value instanceof RandomAccess)) {
                    if ((value instanceof KMappedMarker) && !(value instanceof KMutableCollection)) {
                        TypeIntrinsics.throwCce(value, "kotlin.collections.MutableIterable");
                        throw null;
                    }
                    CollectionsKt.removeAll(value, predicate);
                } else {
                    // In-place compaction: i is the next free slot, and each kept element is
                    // shifted down to it.
                    int i = 0;
                    IntIterator it = new IntRange(0, CollectionsKt.getLastIndex(value)).iterator();
                    while (it.hasNext()) {
                        int nextInt = it.nextInt();
                        Object elem = value.get(nextInt);
                        if (!((Boolean) predicate.invoke(elem)).booleanValue()) {
                            if (i != nextInt) {
                                value.set(i, elem);
                            }
                            i++;
                        }
                    }
                    // Removes from the last index down to i, so each removal leaves the indices
                    // still to be removed unchanged.
                    if (i < value.size()) {
                        int lastIndex = CollectionsKt.getLastIndex(value);
                        if (i <= lastIndex) {
                            while (true) {
                                value.remove(lastIndex);
                                if (lastIndex == i) {
                                    break;
                                } else {
                                    lastIndex--;
                                }
                            }
                        }
                    }
                }
            }
        }
        updatePageState();
    }

    public final void updatePageState() {
        MutableStateFlow state;
        BrowserMode mode;
        if (((Number) this.historyIndex.getValue()).intValue() == 0) {
            state = this.pageState;
            mode = BrowserMode.HOME;
        } else {
            state = this.pageState;
            mode = BrowserMode.LINK;
        }
        state.setValue(mode);
        updateNavigationFlags();
    }

    public final void resetHistory() {
        this.currentUrl.setValue("");
        this.historyIndex.setValue(0);
        this.history.setValue(CollectionsKt.mutableListOf(new String[]{""}));
        updatePageState();
    }

    /**
     * With three entries at position 1 both flags are true; at position 2 canGoForward is false.
     */
    public final void updateNavigationFlags() {
        this.canGoBack.setValue(((Number) this.historyIndex.getValue()).intValue() > 0);
        this.canGoForward.setValue(((Number) this.historyIndex.getValue()).intValue() < ((List) this.history.getValue()).size() - 1);
    }

    /**
     * Same reset as resetHistory, but it sets INTER instead of letting updatePageState choose
     * HOME. With false it changes nothing.
     */
    public final void resetWithInterstitial(boolean reset) {
        if (reset) {
            this.currentUrl.setValue("");
            this.historyIndex.setValue(0);
            this.history.setValue(CollectionsKt.mutableListOf(new String[]{""}));
            updateNavigationFlags();
            this.pageState.setValue(BrowserMode.INTER);
        }
    }

    /**
     * Leaving the browser wipes the session and goes to the exit step (INTER), as the end of a
     * clearing run does.
     */
    public final void closeState() {
        resetWithInterstitial(true);
    }

    /**
     * Does nothing at position 0. Otherwise it steps back one and loads that entry, which is the
     * empty placeholder when the step lands on 0.
     */
    public final void goBack() {
        if (((Number) this.historyIndex.getValue()).intValue() > 0) {
            MutableStateFlow index = this.historyIndex;
            index.setValue(((Number) index.getValue()).intValue() - 1);
            this.currentUrl.setValue((String) ((List) this.history.getValue()).get(((Number) this.historyIndex.getValue()).intValue()));
            updatePageState();
        }
    }
}
