package app.notifications.ui;

import notification.settings.NotificationSettingsItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Stateless shared instance. The result depends only on the item's viewType, so items with the
 * same viewType map to the same value.
 */
public final class ItemIconMapper extends Lambda implements Function1 {
    public static final ItemIconMapper INSTANCE = new ItemIconMapper();

    @Override
    public final Object invoke(Object obj) {
        NotificationSettingsItem item = (NotificationSettingsItem) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "it");
        return com.bumptech.glide.f_2.b(item.viewType);
    }

    public ItemIconMapper() {
        super(1);
    }
}
