package com.aldenex.smartcleaner.presentation.screen.dialogs.rate_us;

import kotlinx.coroutines.flow.MutableStateFlow;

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

  /**
   * A rating was given: rate-us is not offered again (SHARED_KEY_RATE_US, the flag Home and
   * Settings read through DataManager.rateUsFlow).
   */
  public final void setRated() {
    dataManager.settings.getPrefs().edit().putBoolean("SHARED_KEY_RATE_US", false).apply();
    ((MutableStateFlow<Boolean>) dataManager.rateUsFlow.getValue()).setValue(Boolean.FALSE);
  }
}
