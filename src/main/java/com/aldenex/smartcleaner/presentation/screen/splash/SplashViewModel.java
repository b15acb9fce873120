/*
 * Splash screen ViewModel that only stores the DataManager passed to it; a null manager throws at
 * construction.
 */
package com.aldenex.smartcleaner.presentation.screen.splash;

import androidx.lifecycle.ViewModel;

import datamanager.DataManager;

import kotlin.jvm.internal.Intrinsics;

public final class SplashViewModel extends ViewModel {
    public final DataManager dataManager;

    public SplashViewModel(DataManager dataManager) {
        Intrinsics.checkNotNullParameter(dataManager, "dataManager");
        this.dataManager = dataManager;
    }
}
