package com.aldenex.smartcleaner.presentation.screen.feature.game_booster.screen_add_game;

import androidx.lifecycle.ViewModel;

import datamanager.DataManager;

import flow.MutableStateFlow;

import java.util.ArrayList;

import repository.AppRepository;

import runtime.Intrinsics;

import stateflow.StateFlows;

/**
 * State for the add game screen. Only dataManager is checked for null, so appRepository may be
 * null.
 */
public final class AddGameViewModel extends ViewModel {

    public final DataManager dataManager;

    public final AppRepository appRepository;

    public final MutableStateFlow boosterState;

    public final MutableStateFlow pendingState;

    public final MutableStateFlow progress;

    public final ArrayList items;

    public AddGameViewModel(DataManager dataManager, AppRepository appRepository) {
        Intrinsics.checkNotNullParameter(dataManager, "dataManager");
        this.dataManager = dataManager;
        this.appRepository = appRepository;
        this.boosterState = (MutableStateFlow) StateFlows.mutableStateFlow(null);
        this.pendingState = (MutableStateFlow) StateFlows.mutableStateFlow(null);
        // Progress starts at zero and items empty. The other state flows stay null until the
        // fragment sets them.
        this.progress = (MutableStateFlow) StateFlows.mutableStateFlow(0);
        this.items = new ArrayList<>();
    }

}
