/*
 * Wraps the injected DataManager, rejecting null through checkNotNullParameter; NoInternetFragment
 * reads it for the privacyPolicy check that gates routing.
 */
package com.aldenex.smartcleaner.presentation.screen.no_internet;

import androidx.lifecycle.ViewModel;

import datamanager.DataManager;

import kotlin.jvm.internal.Intrinsics;

public final class NoInternetViewModel extends ViewModel {
    public final DataManager dataManager;

    public NoInternetViewModel(DataManager dataManager) {
        super();
        Intrinsics.checkNotNullParameter(dataManager, "dataManager");
        this.dataManager = dataManager;
    }
}
