/*
 * Shows the notification settings screen, backed by a view model scoped to the fragment itself.
 * The constructor chains lazy providers for owner, store, extras and factory, so the view model is
 * only built on first access. setupViews forwards each state map from the view model to the list
 * update function. handleItemToggle flips one type's flag in both the live map and the data
 * manager.
 */
package com.aldenex.smartcleaner.presentation.screen.notifications_settings;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.MutableLiveData;

import adapter.BindingAdapter;

import app.notifications.ui.UpdateNotificationsFunction;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.databinding.FragmentNotificationsSettingsBinding;

import datamanager.ShortcutType;

import java.util.Map;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Reflection;

import app.browser.flow.BackButtonClickListener;

import notification.settings.NotificationSettingsItem;
import notification.settings.NotificationType;

public final class NotificationsSettingsFragment extends Hilt_NotificationsSettingsFragment<FragmentNotificationsSettingsBinding>{

    public BindingAdapter<NotificationSettingsItem> adapter;
    public final Lazy viewModel;

    public static final int INITIAL_INDEX = 0;

    public NotificationsSettingsFragment(){
        super(NotificationsSettingsFragment$Inflater2.INSTANCE);

        // NONE skips locking, so reads must stay on one thread. One owner lazy feeds all three
        // providers, so they agree on the same owner.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new NotificationsSettingsFragment$OwnerProvider(
            new NotificationsSettingsFragment$FragmentProvider(this)
        ));
        this.viewModel  = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(NotificationsSettingsViewModel.class),
                new NotificationsSettingsFragment$StoreProvider(ownerLazy),
                new NotificationsSettingsFragment$CreationExtrasProvider(ownerLazy),
                new NotificationsSettingsFragment$FactoryProvider(this, ownerLazy)
        );
    }

    /**
     * Runs with the binding available. Observing with getViewLifecycleOwner ties the state
     * observer to the view, so it is dropped after onDestroyView and added afresh each time the
     * view is rebuilt.
     */
    @Override
    public final void setupViews(){
        getBinding().toolbar.title.setText(R.string.manage_notifications);

        getBinding().toolbar.toolbar.setNavigationOnClickListener(
                new BackButtonClickListener(this, 2)
        );

        ((NotificationsSettingsViewModel)viewModel.getValue()).states.observe(
                getViewLifecycleOwner(),
                new NotificationsSettingsFragment$ChangeObserver(
                        new UpdateNotificationsFunction(
                                this
                        )
                )
        );
    }

    @Override
    public final void onDestroyView() {
        // Drops the adapter reference before the view goes away, so the fragment holds nothing
        // tied to the old view.
        this.adapter = null;
        super.onDestroyView();
    }

    /**
     * A null type changes nothing. Otherwise the new value is the opposite of item.enabled; it is
     * written into the view model's map and then saved for the matching shortcut.
     */
    public static final void handleItemToggle(NotificationsSettingsFragment fragment, NotificationSettingsItem item) {
        NotificationsSettingsViewModel viewModel = ((NotificationsSettingsViewModel) fragment.viewModel.getValue());

        NotificationType type = item.notificationType;

        if (!(type == null)) {
            Iterable shortcutsToUpdate;

            ShortcutType switchResult;

            // Maps by the ordinal of NotificationType: ordinal 3 gives SYSTEM_BATTERY and 10 gives
            // RESOURCE_PLUGGED. Any ordinal above 10 throws, so this order must match the pairs
            // built in the view model.
            switch (type.ordinal()) {
                case 0: switchResult = ShortcutType.SYSTEM_OPTIMIZE; break;
                case 1: switchResult = ShortcutType.SYSTEM_CLEAN; break;
                case 2: switchResult = ShortcutType.SYSTEM_SPEED; break;
                case 3: switchResult = ShortcutType.SYSTEM_BATTERY; break;
                case 4: switchResult = ShortcutType.SYSTEM_COOL; break;
                case 5: switchResult = ShortcutType.SYSTEM_SECURITY; break;
                case 6: switchResult = ShortcutType.INTERACTIVE_BATTERY; break;
                case 7: switchResult = ShortcutType.INTERACTIVE_APP_INSTALL; break;
                case 8: switchResult = ShortcutType.INTERACTIVE_APP_UNINSTALL; break;
                case 9: switchResult = ShortcutType.RESOURCE_INTERNET; break;
                case 10: switchResult = ShortcutType.RESOURCE_PLUGGED; break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            shortcutsToUpdate = kotlin.collections.CollectionsKt.listOf(switchResult);
            boolean value = !item.enabled;

            MutableLiveData<Map<NotificationType, Boolean>> enabledStates = viewModel.enabledStates;
            Map<NotificationType, Boolean> notNullValue = enabledStates.getValue();
            Map<NotificationType, Boolean> localValue = null;
            if (notNullValue != null) {
                localValue = notNullValue;
                // The map is changed in place and then set again so observers of states are
                // notified. If the map is null, null is set and only the data manager is updated.
                localValue.put(type, value);
            }
            enabledStates.setValue(localValue);

            for (ShortcutType shortcut:
             (Iterable<ShortcutType>) shortcutsToUpdate) {
                viewModel.dataManager.setSystemEnabled(shortcut, value);
            }

        }
    }
}
