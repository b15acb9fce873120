/*
 * Holds the on/off flag of each notification type for the settings screen, along with the data
 * manager that stores them. The constructor reads eleven flags through setSystemEnabled with a
 * null value. It puts them in a mutable LiveData map keyed by NotificationType, which the fragment
 * both observes and edits in place.
 */
package com.aldenex.smartcleaner.presentation.screen.notifications_settings;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import datamanager.DataManager;
import datamanager.ShortcutType;

import kotlin.collections.MapsKt;

import java.util.Map;

import javax.inject.Inject;

import kotlin.Pair;

import notification.settings.NotificationType;

@HiltViewModel
public final class NotificationsSettingsViewModel extends ViewModel{

    /**
     * The map from mutableMapOf is mutable and keeps insertion order, so handleItemToggle can put
     * into it directly and set it again.
     */
    public final MutableLiveData<Map<NotificationType, Boolean>> enabledStates;
    public final DataManager dataManager;
    /**
     * Raw-typed and never given its own data; the constructor points it at enabledStates.
     */
    public final MutableLiveData states;

    @Inject
    public NotificationsSettingsViewModel(DataManager dataManager){
        super();
        boolean systemOptimize,
                systemClean,
                systemSpeed,
                systemBattery,
                systemCool,
                systemSecurity,
                interactiveBattery,
                interactiveAppInstall,
                interactiveAppUninstall,
                resourceInternet,
                resourcePlugged;

        this.dataManager = dataManager;
        // Each call passes null and keeps the returned boolean as that shortcut's current flag.
        systemOptimize = dataManager.setSystemEnabled(ShortcutType.SYSTEM_OPTIMIZE, null);
        systemClean = dataManager.setSystemEnabled(ShortcutType.SYSTEM_CLEAN, null);
        systemSpeed = dataManager.setSystemEnabled(ShortcutType.SYSTEM_SPEED, null);
        systemBattery = dataManager.setSystemEnabled(ShortcutType.SYSTEM_BATTERY, null);
        systemCool = dataManager.setSystemEnabled(ShortcutType.SYSTEM_COOL, null);
        systemSecurity = dataManager.setSystemEnabled(ShortcutType.SYSTEM_SECURITY, null);
        interactiveBattery = dataManager.setSystemEnabled(ShortcutType.INTERACTIVE_BATTERY, null);
        interactiveAppInstall = dataManager.setSystemEnabled(ShortcutType.INTERACTIVE_APP_INSTALL, null);
        interactiveAppUninstall = dataManager.setSystemEnabled(ShortcutType.INTERACTIVE_APP_UNINSTALL, null);
        resourceInternet = dataManager.setSystemEnabled(ShortcutType.RESOURCE_INTERNET, null);
        resourcePlugged = dataManager.setSystemEnabled(ShortcutType.RESOURCE_PLUGGED, null);
        // Each pair must join the same type and shortcut as the ordinal switch in
        // handleItemToggle, for example InteractiveBattery with INTERACTIVE_BATTERY. Otherwise a
        // toggle would save under a different shortcut than the one it shows.
        this.enabledStates = new MutableLiveData<>(
            MapsKt.mutableMapOf(
                new Pair<>(NotificationType.SystemOptimize, systemOptimize),
                new Pair<>(NotificationType.SystemClean, systemClean),
                new Pair<>(NotificationType.SystemSpeed, systemSpeed),
                new Pair<>(NotificationType.SystemBattery, systemBattery),
                new Pair<>(NotificationType.SystemCool, systemCool),
                new Pair<>(NotificationType.SystemSecurity, systemSecurity),
                new Pair<>(NotificationType.InteractiveBattery, interactiveBattery),
                new Pair<>(NotificationType.InteractiveAppInstall, interactiveAppInstall),
                new Pair<>(NotificationType.InteractiveAppUninstall, interactiveAppUninstall),
                new Pair<>(NotificationType.ResourceInternet, resourceInternet),
                new Pair<>(NotificationType.ResourcePlugged, resourcePlugged)
            )
        );
        // The same object, not a copy, so every setValue on enabledStates reaches observers of
        // states.
        this.states = this.enabledStates;
    }
}
