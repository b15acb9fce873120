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
        // Items count their viewType from 1 (1 with subtitle, 2 title only, 3 header), the holder
        // factory from 0.
        return Integer.valueOf(item.viewType - 1);
    }

    public ItemIconMapper() {
        super(1);
    }
}
