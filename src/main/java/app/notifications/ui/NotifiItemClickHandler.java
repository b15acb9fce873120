package app.notifications.ui;

import com.aldenex.smartcleaner.presentation.screen.notifications_settings.NotificationsSettingsFragment;

import df.t_2;

import notification.settings.NotificationSettingsItem;

import pf.l_2;

import qf.j_2;

/**
 * Same forwarding as NotifiItemClickFunction; this one is given to NotificationSwitchHolder rows.
 */
public final class NotifiItemClickHandler extends j_2 implements l_2 {
    @Override
    public final Object invoke(Object obj) {
        // Both casts fail with ClassCastException if the argument or receiver has another type.
        NotificationSettingsItem notificationSettingsItem = (NotificationSettingsItem) obj;
        qf.l_2.i(notificationSettingsItem, "p0");
        NotificationsSettingsFragment.handleItemToggle((NotificationsSettingsFragment) this.receiver, notificationSettingsItem);
        return t_2.a;
    }

    public NotifiItemClickHandler(Object obj) {
        // Arity 1. invoke does not read the name or signature strings.
        super(1, obj, NotificationsSettingsFragment.class, "itemClickListener", "itemClickListener(Lcom/aldenex/smartcleaner/presentation/screen/notifications_settings/items/NotifiSettingsItem;)V", 0);
    }
}
