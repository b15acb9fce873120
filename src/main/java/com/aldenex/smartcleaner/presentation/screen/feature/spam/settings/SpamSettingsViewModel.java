package com.aldenex.smartcleaner.presentation.screen.feature.spam.settings;

import androidx.lifecycle.ViewModel;

import bg.b_2;

import cg.e0_2;

import datamanager.DataManager;

import ef.q_2;

import qf.l_2;

/**
 * State for the spam settings screen. SpamSettingsFragment writes the master spam flag through
 * dataManager directly.
 */
public final class SpamSettingsViewModel extends ViewModel {

    public final e0_2 currentMode;
    public final e0_2 itemList;
    public final DataManager dataManager;

    public SpamSettingsViewModel(DataManager dataManager) {
        super();
        l_2.i(dataManager, "dataManager");
        this.dataManager = dataManager;
        // currentMode starts null and is never set within this class.
        this.currentMode = (e0_2) b_2.a(null);
        this.itemList = (e0_2) b_2.a(q_2.c);
    }
}
