/*
 * Forwards one item to NotificationsSettingsFragment.handleItemToggle on the fragment passed to
 * the constructor, then returns Unit; a null item fails before the call. NotifiViewHolderFactory
 * hands one to each title-and-subtitle switch holder.
 */
package app.notifications.ui;

import com.aldenex.smartcleaner.presentation.screen.notifications_settings.NotificationsSettingsFragment;

import kotlin.Unit;

import notification.settings.NotificationSettingsItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NotifiItemClickFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        NotificationSettingsItem notificationSettingsItem = (NotificationSettingsItem) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notificationSettingsItem, "p0");
        NotificationsSettingsFragment.handleItemToggle((NotificationsSettingsFragment) this.receiver, notificationSettingsItem);
        return Unit.INSTANCE;
    }

    public NotifiItemClickFunction(Object obj) {
        // The name and signature strings only describe the reference; invoke hard-codes its
        // target, and the receiver must be a NotificationsSettingsFragment or the cast in invoke
        // fails.
        super(1, obj, NotificationsSettingsFragment.class, "itemClickListener", "itemClickListener(Lcom/aldenex/smartcleaner/presentation/screen/notifications_settings/items/NotifiSettingsItem;)V", 0);
    }
}
