package com.aldenex.smartcleaner.presentation.screen.settings;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import datamanager.DataManager;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsViewModel extends ViewModel {
    public final MutableStateFlow settingsState;

    public SettingsViewModel(DataManager dataManager) {
        super();

        Intrinsics.checkNotNullParameter(dataManager, "dataManager");

        // Reads the flow's current value once, at construction. Values assigned to rateUsFlow
        // later are not picked up.
        settingsState = (MutableStateFlow) dataManager.rateUsFlow.getValue();
    }
}
