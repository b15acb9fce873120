/*
 * Holds the spam screen's notification list and display state, fed through the static
 * NotificationListener. loadSpamList builds a callback, stores it both here and as
 * NotificationListener.updateCallback, and runs it once on a copy of the listener's current
 * notifications; any later call through updateCallback runs the same code. Each run copies the
 * list into spamList and reports its size to the listener's controller. Unless the state is INTER,
 * it then switches listState to LIST or NO_ITEMS. onCleared unhooks the callback, so the listener
 * no longer reaches this model once it is cleared.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.spam;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.aldenex.smartcleaner.presentation.notification.service.NotificationListener;

import datamanager.DataManager;
import datamanager.ToolType;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import viewmodel.ViewModelStatesKt;

import app.foreground.ForegroundUtilsKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

import app.model2.AppModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.state.SpamState;

import kotlinx.coroutines.Job;

public final class SpamViewModel extends ViewModel {

    public final DataManager dataManager;

    /**
     * Display state of the list. It starts as null, and the list callback sets it to LIST or
     * NO_ITEMS, except while it holds INTER.
     */
    public final MutableStateFlow listState;

    /**
     * Mutable copy of the latest notification list, exposed read-only through getSpamList.
     */
    public final MutableStateFlow spamList;

    public final StateFlow uiState;
    public Job pendingJob;
    public List<AppModel> items;
    /**
     * The callback registered by the last loadSpamList call, kept so onCleared can tell whether
     * the listener still holds this model's callback.
     */
    private kotlin.jvm.functions.Function1 listCallback;

    public SpamViewModel(DataManager dataManager) {
        super();
        Intrinsics.checkNotNullParameter(dataManager, "dataManager");
        this.dataManager = dataManager;
        this.listState = (MutableStateFlow) kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        this.spamList = (MutableStateFlow) kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new ArrayList<>());
        this.uiState = (StateFlow) ViewModelStatesKt.stateInViewModel(this, dataManager.setStartAppFlag(null));
    }

    /**
     * Each call replaces the listener's callback with a new one bound to ctx.
     */
    public final void loadSpamList(Context ctx) {
        NotificationListener.NotificationCompanion companion = NotificationListener.controller;
        // Receives the current notification list and updates the screen state.
        final class ListCallback extends Lambda implements kotlin.jvm.functions.Function1 {
            public ListCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object p1) {
                List list = (List) p1;
                Intrinsics.checkNotNullParameter(list, "it");
                // toMutableList makes a new list, so later changes to the list passed in do not
                // alter spamList.
                SpamViewModel.this.spamList.setValue(CollectionsKt.toMutableList(list));
                // The count sent to the controller is the size of the copy just stored, for
                // example 3 for three notifications.
                NotificationListener.controller.setCount(((List) SpamViewModel.this.spamList.getValue()).size());
                SpamViewModel model = SpamViewModel.this;
                Context context = ctx;
                // While the state is INTER, the list is still stored and counted, but the state is
                // kept as it is.
                if (model.listState.getValue() != SpamState.INTER) {
                    MutableStateFlow state = model.listState;
                    SpamState next;
                    if (!((Collection) model.spamList.getValue()).isEmpty()) {
                        next = SpamState.LIST;
                    } else {
                        // An empty list records a spam-tool use and refreshes the foreground
                        // notification before the state becomes NO_ITEMS; a non-empty list records
                        // nothing.
                        model.recordSpamCheck(context);
                        next = SpamState.NO_ITEMS;
                    }
                    state.setValue(next);
                }
                return Unit.INSTANCE;
            }
        }
        kotlin.jvm.functions.Function1 callback = new ListCallback();
        // Both references point at the same instance, and onCleared compares them by identity.
        this.listCallback = callback;
        NotificationListener.updateCallback = callback;

        List<AppModel> notifications = NotificationListener.notifications;
        // This fills the state from the listener's current list at once, handing over a copy made
        // by toList. A null list is passed as an empty one, so the state becomes NO_ITEMS unless
        // it is INTER.
        callback.invoke(notifications != null ? CollectionsKt.toList(notifications) : kotlin.collections.EmptyList.INSTANCE);
    }

    public final StateFlow<List<AppModel>> getSpamList() {
        return FlowKt.asStateFlow(this.spamList);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The static callback is cleared only if it is still this model's own; if a newer model
        // has registered its callback since, that one stays in place.
        if (NotificationListener.updateCallback == this.listCallback) {
            NotificationListener.updateCallback = null;
        }
        this.listCallback = null;
    }

    public final void recordSpamCheck(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Stores the current time in milliseconds since the epoch under ToolType.SPAM, then
        // updates the foreground notification step with the given context.
        this.dataManager.recordUsage(Calendar.getInstance().getTime().getTime(), ToolType.SPAM);
        ForegroundUtilsKt.updateForegroundNotificationStep(context);
    }
}
