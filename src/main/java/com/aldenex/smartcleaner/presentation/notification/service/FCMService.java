/*
 * Handles incoming push messages. Each message shows the first available local push, sets
 * NotificationListener's controller to match the stored spam setting and refreshes widget data. A
 * new token is only null-checked and is not stored.
 */
package com.aldenex.smartcleaner.presentation.notification.service;

import android.app.Application;

import app.settings.SettingsStore;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.notify.PushNotifier;
import app.notify.WidgetDataRefresher;

import kotlin.jvm.internal.Intrinsics;

public final class FCMService extends FirebaseMessagingService {

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Runs first with the flag true, while NotificationWorker passes false on its timed path.
        PushNotifier.showFirstAvailablePush(this, true);

        Application application = getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "this.application");

        NotificationListener.ListenerController controller = NotificationListener.controller;
        SettingsStore settingsStore = SettingsStore.instance;
        // When no instance exists yet, one is created here and stored in SettingsStore.instance
        // for later readers.
        if (settingsStore == null) {
            settingsStore = new SettingsStore(application);
            SettingsStore.instance = settingsStore;
        }
        // The controller is switched on or off on every message so that it matches the current
        // spam state.
        controller.setEnabled(settingsStore.getSpamState());

        new WidgetDataRefresher(application).refresh();
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public void onNewToken(String str) {
        Intrinsics.checkNotNullParameter(str, "token");
    }
}
