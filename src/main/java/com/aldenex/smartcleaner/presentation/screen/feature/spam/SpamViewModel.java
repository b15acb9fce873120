package com.aldenex.smartcleaner.presentation.screen.feature.spam;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import c1.e_2;

import cg.d0_2;
import cg.e0_2;
import cg.u_2;

import com.aldenex.smartcleaner.presentation.notification.service.NotificationListener;

import datamanager.DataManager;
import datamanager.ToolType;

import df.t_2;

import ef.n_2;

import flow.StateFlowUtils;

import app.foreground.ForegroundUtilsKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

import app.model2.AppModel;

import qf.l_2;
import qf.m_2;

import state.SpamState;

import zf.d1_2;

/**
 * View model for the spam screen. It keeps the latest spam list and a screen state that is one of
 * INTER, LIST or NO_ITEMS, or null before the first delivery.
 */
public final class SpamViewModel extends ViewModel {

    public final DataManager dataManager;

    public final e0_2 listState;

    public final e0_2 spamList;

    public final u_2 uiState;
    public d1_2 pendingJob;
    public List<AppModel> items;

    public SpamViewModel(DataManager dataManager) {
        super();
        l_2.i(dataManager, "dataManager");
        this.dataManager = dataManager;
        // listState starts as null, which is not INTER, so the first list delivery always sets it
        // to LIST or NO_ITEMS.
        this.listState = (e0_2) bg.b_2.a(null);
        this.spamList = (e0_2) bg.b_2.a(new ArrayList<>());
        this.uiState = (u_2) StateFlowUtils.stateInViewModel(this, dataManager.setStartAppFlag(null));
    }

    /**
     * Stores the callback in the listener's single static slot, replacing any earlier one. Then
     * runs it once with the notifications already held, or a fallback when that list is null, so
     * the screen fills without waiting for a change.
     */
    public final void loadSpamList(Context ctx) {
        NotificationListener.NotificationCompanion companion = NotificationListener.controller;
        // Receives the current notification list and updates the screen state.
        final class ListCallback extends m_2 implements pf.l_2 {
            public ListCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object p1) {
                List list = (List) p1;
                l_2.i(list, "it");
                SpamViewModel.this.spamList.setValue(n_2.l0(list));
                // The count sent to the controller is the size of the list just stored.
                NotificationListener.controller.setCount(((List) SpamViewModel.this.spamList.getValue()).size());
                SpamViewModel model = SpamViewModel.this;
                Context context = ctx;
                // While the state is INTER it is left unchanged. Otherwise each delivery picks
                // LIST or NO_ITEMS.
                if (model.listState.getValue() != SpamState.INTER) {
                    e0_2 state = model.listState;
                    SpamState next;
                    if (!((Collection) model.spamList.getValue()).isEmpty()) {
                        next = SpamState.LIST;
                    } else {
                        // Every empty delivery records a spam check, not just the first one.
                        model.recordSpamCheck(context);
                        next = SpamState.NO_ITEMS;
                    }
                    state.setValue(next);
                }
                return t_2.a;
            }
        }
        pf.l_2 callback = new ListCallback();
        NotificationListener.updateCallback = callback;

        List<AppModel> notifications = NotificationListener.notifications;
        callback.invoke(notifications != null ? n_2.O(notifications) : ef.q_2.c);
    }

    public final d0_2<List<AppModel>> getSpamList() {
        return e_2.d(this.spamList);
    }

    /**
     * Records a SPAM usage stamped with the current time in epoch milliseconds, then refreshes the
     * foreground notification.
     */
    public final void recordSpamCheck(Context context) {
        l_2.i(context, "context");
        this.dataManager.recordUsage(Calendar.getInstance().getTime().getTime(), ToolType.SPAM);
        ForegroundUtilsKt.updateForegroundNotificationStep(context);
    }
}
