package app.notifications.ui;

import com.aldenex.smartcleaner.presentation.screen.notifications_settings.NotificationsSettingsFragment;

import df.t_2;

import notification.settings.NotificationSettingsItem;

import pf.l_2;

import qf.j_2;

/**
 * Callback that forwards a tapped settings item to the fragment's toggle handler.
 */
public final class NotifiItemClickFunction extends j_2 implements l_2 {
    @Override
    public final Object invoke(Object obj) {
        // The argument must be a NotificationSettingsItem and the receiver a
        // NotificationsSettingsFragment; anything else throws ClassCastException.
        NotificationSettingsItem notificationSettingsItem = (NotificationSettingsItem) obj;
        qf.l_2.i(notificationSettingsItem, "p0");
        NotificationsSettingsFragment.handleItemToggle((NotificationsSettingsFragment) this.receiver, notificationSettingsItem);
        return t_2.a;
    }

    public NotifiItemClickFunction(Object obj) {
        // Arity 1. invoke does not read the name or signature strings.
        super(1, obj, NotificationsSettingsFragment.class, "itemClickListener", "itemClickListener(Lcom/aldenex/smartcleaner/presentation/screen/notifications_settings/items/NotifiSettingsItem;)V", 0);
    }
}
