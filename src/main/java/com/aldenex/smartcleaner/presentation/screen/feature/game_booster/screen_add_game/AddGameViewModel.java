/*
 * Holds the add-game screen's state: the booster phase, a pending state, a progress count and a
 * list of selected packages. AddGameFragment and the coroutines it launches share this state. The
 * class has no methods, so callers read and write the public flows and the list directly.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.game_booster.screen_add_game;

import androidx.lifecycle.ViewModel;

import datamanager.DataManager;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;

import repository.AppRepository;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.StateFlowKt;

public final class AddGameViewModel extends ViewModel {

    public final DataManager dataManager;

    public final AppRepository appRepository;

    /**
     * AddGameFragment.setupViews sets this to ACTIVE before starting the list update.
     */
    public final MutableStateFlow boosterState;

    public final MutableStateFlow pendingState;

    public final MutableStateFlow progress;

    public final ArrayList selectedPackages;

    public AddGameViewModel(DataManager dataManager, AppRepository appRepository) {
        // Only dataManager is null-checked; appRepository may be null.
        Intrinsics.checkNotNullParameter(dataManager, "dataManager");
        this.dataManager = dataManager;
        this.appRepository = appRepository;
        this.boosterState = (MutableStateFlow) StateFlowKt.MutableStateFlow(null);
        this.pendingState = (MutableStateFlow) StateFlowKt.MutableStateFlow(null);
        // Progress starts at zero and selectedPackages empty. The other state flows stay null until the
        // fragment sets them.
        this.progress = (MutableStateFlow) StateFlowKt.MutableStateFlow(0);
        this.selectedPackages = new ArrayList<>();
    }

}
