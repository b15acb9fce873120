/*
 * Holds spam settings state: a mode that starts as null, an item list that starts empty, and the
 * DataManager that SpamSettingsFragment uses directly to store the global filter flag and record
 * tool use.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.spam.settings;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import datamanager.DataManager;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class SpamSettingsViewModel extends ViewModel {

    public final MutableStateFlow currentMode;
    public final MutableStateFlow itemList;
    public final DataManager dataManager;

    public SpamSettingsViewModel(DataManager dataManager) {
        super();
        Intrinsics.checkNotNullParameter(dataManager, "dataManager");
        this.dataManager = dataManager;
        this.currentMode = (MutableStateFlow) StateFlowKt.MutableStateFlow(null);
        this.itemList = (MutableStateFlow) StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
    }
}
