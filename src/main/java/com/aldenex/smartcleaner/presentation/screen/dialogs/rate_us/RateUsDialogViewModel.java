package com.aldenex.smartcleaner.presentation.screen.dialogs.rate_us;

import androidx.lifecycle.ViewModel;

import datamanager.DataManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the data manager for the dialog, and a null manager is rejected at construction.
 */
public final class RateUsDialogViewModel extends ViewModel {
  public final DataManager dataManager;

  public RateUsDialogViewModel(DataManager dataManager) {
    super();
    Intrinsics.checkNotNullParameter(dataManager, "dataManager");
    this.dataManager = dataManager;
  }
}
