package app.notifications.ui;

import notification.settings.NotificationSettingsItem;

import pf.l_2;

import qf.m_2;

/**
 * Stateless shared instance. The result depends only on the item's viewType, so items with the
 * same viewType map to the same value.
 */
public final class ItemIconMapper extends m_2 implements l_2 {
    public static final ItemIconMapper INSTANCE = new ItemIconMapper();

    @Override
    public final Object invoke(Object obj) {
        NotificationSettingsItem item = (NotificationSettingsItem) obj;
        qf.l_2.i(item, "it");
        return com.bumptech.glide.f_2.b(item.viewType);
    }

    public ItemIconMapper() {
        super(1);
    }
}
