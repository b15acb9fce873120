/*
 * Holds the game booster screen's state as mutable state flows, plus a list of app labels.
 * loadGames can set boosterState to ACTIVE, then launches LoadGamesCoroutine on the IO dispatcher
 * in the view model scope. Meanwhile it rebuilds appLabels on the calling thread from the
 * repository's apps. getBoosterState exposes boosterState read-only, and the fragment's busy check
 * polls it.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.game_booster;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import datamanager.DataManager;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.FlowKt;

import gamebooster.LoadGamesCoroutine;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import repository.AppRepository;

import kotlin.jvm.internal.Intrinsics;

import app.scan.ScanPhase;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.CoroutineStart;

public final class GameBoosterViewModel extends ViewModel {

    public final DataManager dataManager;

    public final AppRepository appRepository;

    /**
     * Null until a phase is set; loadGames with markActive true sets it to ACTIVE.
     */
    public final MutableStateFlow boosterState;

    public final MutableStateFlow pendingState;

    public final MutableStateFlow progress;

    public final MutableStateFlow extraState;

    public final MutableStateFlow textState;

    /**
     * Display labels of the repository's apps, rebuilt by each loadGames call.
     */
    public final ArrayList appLabels;

    public GameBoosterViewModel(DataManager dataManager, AppRepository appRepository) {
        // Only dataManager is null-checked. appRepository may be null, and loadGames then yields
        // an empty label list.
        Intrinsics.checkNotNullParameter(dataManager, "dataManager");
        this.dataManager = dataManager;
        this.appRepository = appRepository;
        this.boosterState = (MutableStateFlow) StateFlowKt.MutableStateFlow(null);
        this.pendingState = (MutableStateFlow) StateFlowKt.MutableStateFlow(null);
        this.progress = (MutableStateFlow) StateFlowKt.MutableStateFlow(0);
        this.extraState = (MutableStateFlow) StateFlowKt.MutableStateFlow(null);
        this.textState = (MutableStateFlow) StateFlowKt.MutableStateFlow("");
        this.appLabels = new ArrayList<>();
    }

    // Optionally marks the booster active, starts the background load and collects the labels of the repository's apps.
    public final void loadGames(Context context, boolean markActive) {
        if (markActive) {
            this.boosterState.setValue(ScanPhase.ACTIVE);
        }
        // launch returns at once, so the label loop below runs concurrently with the coroutine,
        // which receives this view model and the context.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadGamesCoroutine(this, context, null));
        AppRepository repository = this.appRepository;
        Iterable apps;
        Collection collection;
        // A null repository and a null apps list both fall through to an empty label collection.
        if (repository != null && (apps = (List) repository.apps) != null) {
            // The capacity is the list's size when apps is a Collection, and 10 otherwise.
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(apps, 10));
            collection = list;
            for (ApplicationInfo info : (Iterable<ApplicationInfo>) apps) {
                // loadLabel resolves each app's user-visible label through the package manager,
                // and toString turns the returned CharSequence into a String.
                list.add(info.loadLabel(context.getPackageManager()).toString());
            }
        } else {
            collection = EmptyList.INSTANCE;
        }
        // Labels are replaced, not appended, so calling loadGames again does not add the same
        // labels a second time.
        this.appLabels.clear();
        this.appLabels.addAll(collection);
    }

    public final StateFlow<ScanPhase> getBoosterState() {
        // Each call wraps the same flow in a read-only view, so callers can observe the value but
        // cannot set it.
        return FlowKt.asStateFlow(this.boosterState);
    }
}
