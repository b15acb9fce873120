/*
 * Holds the More screen's state: a mutable feature state that starts at Actions.DEFAULT and is
 * exposed read-only through sharedState, the item list, and a level value kept in DataManager.
 * bumpLevel reads the stored value with startAppTime(null) and writes the next level back with
 * startAppTime(value), but only on its first call or after updateCount has changed since the last
 * run.
 */
package com.aldenex.smartcleaner.presentation.screen.more;

import androidx.lifecycle.ViewModel;

import datamanager.DataManager;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.internal.Intrinsics;

import moreui.Actions;

import com.aldenex.smartcleaner.presentation.screen.more.items.MoreItem;
import com.aldenex.smartcleaner.presentation.screen.more.items.MoreItems;

import java.util.List;

public final class MoreViewModel extends ViewModel {
    public final DataManager dataManager;
    public final MutableStateFlow featureState;
    /**
     * Read-only view of featureState; values set on featureState are seen here.
     */
    public final StateFlow sharedState;
    public int updateCount;
    public int levelCount;
    public int lastUpdateCount;
    /**
     * Times the More tab was created.
     */
    public int openCount;
    /**
     * The rows the More tab shows; PremiumToggleAction swaps the list when the premium state
     * changes.
     */
    public final MutableStateFlow<List<MoreItem>> items = StateFlowKt.MutableStateFlow(MoreItems.allItems);

    public MoreViewModel(DataManager dataManager) {
        super();
        Intrinsics.checkNotNullParameter(dataManager, "dataManager");
        this.dataManager = dataManager;
        Actions.Companion companion = Actions.Companion;
        MutableStateFlow stateFlow;
        MutableStateFlow sourceFlow = stateFlow = StateFlowKt.MutableStateFlow(Actions.DEFAULT);
        featureState = (MutableStateFlow) stateFlow;
        sharedState = (StateFlow) FlowKt.asStateFlow(sourceFlow);
    }

    public final void bumpLevel() {
        int levelCount = this.levelCount;
        // Runs on the first call, or when updateCount differs from lastUpdateCount; nothing here
        // changes updateCount, so a repeat call with no change in between does nothing.
        if (levelCount == 0 || lastUpdateCount != updateCount) {
            lastUpdateCount = updateCount;
            int i = 1;
            this.levelCount = levelCount + 1;
            DataManager manager = dataManager;
            int index = DataManager.DEFAULT_STATE;
            float level = manager.startAppTime(null);
            // A stored value of 0 is left as is. Otherwise, for example, 2.5 gives 2.5 % 1 = 0.5
            // and becomes 3.0, while 3.0 becomes 4.0 and 1.25 becomes 2.25.
            if ((level == 0.0F ? 1 : 0) == 0) {
                DataManager target;
                float value;
                // A half step completes the level, otherwise a whole step is added
                if ((level % 1 != 0.5F ? 0 : i) != 0) {
                    target = dataManager;
                    value = level + 0.5F;
                } else {
                    target = dataManager;
                    value = level + 1.0F;
                }
                target.startAppTime(value);
            }
        }
    }
}
