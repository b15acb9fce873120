/*
 * Takes a map from NotificationType to enabled state, rebuilds the NotificationSettingsItems.items
 * list so each entry's enabled flag follows that map, and hands the result to the fragment's
 * adapter. The first time, it creates the BindingAdapter with NotifiViewHolderFactory,
 * ListDiffFunction and ItemIconMapper, and it attaches the adapter whenever the recycler has none.
 * Later calls only pass the new list to the existing adapter.
 */
package app.notifications.ui;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BindingAdapter;


import com.aldenex.smartcleaner.presentation.screen.notifications_settings.NotificationsSettingsFragment;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import notification.settings.NotificationSettingsItem;
import notification.settings.NotificationSettingsItems;
import notification.settings.NotificationType;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateNotificationsFunction extends Lambda implements Function1 {
    public final NotificationsSettingsFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        NotificationType notificationType;
        Map map = (Map) obj;
        NotificationSettingsItems.Companion companion = NotificationSettingsItems.Companion;
        Iterable items = NotificationSettingsItems.items;
        // Presizes the list for the source size, or for 10 when items is not a Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        Iterator it = items.iterator();
        while (it.hasNext()) {
            NotificationSettingsItem notificationSettingsItem = (NotificationSettingsItem) it.next();
            boolean enabled = notificationSettingsItem.enabled;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(map, "notifiState");
            // Looks up the item's type; a type missing from the map gives null, which never equals
            // a Boolean, so that item is flipped as well.
            boolean matches = kotlin.jvm.internal.Intrinsics.areEqual(Boolean.valueOf(enabled), map.get(notificationSettingsItem.notificationType));
            if (!matches) {
                if (matches) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                // The replacement copies title, subtitle, viewType and type and inverts enabled;
                // for example, an enabled item whose map value is false comes out disabled.
                boolean toggled = !notificationSettingsItem.enabled;
                int title = notificationSettingsItem.title;
                int subtitle = notificationSettingsItem.subtitle;
                int viewType = notificationSettingsItem.viewType;
                notificationType = notificationSettingsItem.notificationType;
                Intrinsics.checkNotNull(viewType, "viewType");
                notificationSettingsItem = new NotificationSettingsItem(title, subtitle, viewType, notificationType, toggled);
            }
            arrayList.add(notificationSettingsItem);
        }
        NotificationsSettingsFragment notificationsSettingsFragment = this.fragment;
        BindingAdapter bindingAdapter = notificationsSettingsFragment.adapter;
        // An existing adapter is reused and given the new list; otherwise one is built here and
        // stored on the fragment in the next step.
        if (bindingAdapter != null) {
            bindingAdapter.setItems(arrayList, false);
        } else {
            bindingAdapter = new BindingAdapter(arrayList, new NotifiViewHolderFactory(notificationsSettingsFragment), ListDiffFunction.INSTANCE, ItemIconMapper.INSTANCE);
        }
        notificationsSettingsFragment.adapter = bindingAdapter;
        // setHasStableIds throws once the adapter has observers, so it is called only while the
        // recycler has no adapter, just before setAdapter.
        if (this.fragment.getBinding().recycler.getAdapter() == null) {
            notificationsSettingsFragment = this.fragment;
            RecyclerView.Adapter currentAdapter = notificationsSettingsFragment.adapter;
            if (currentAdapter != null) {
                currentAdapter.setHasStableIds(true);
            }
            notificationsSettingsFragment.getBinding().recycler.setAdapter(this.fragment.adapter);
        }
        return Unit.INSTANCE;
    }

    public UpdateNotificationsFunction(NotificationsSettingsFragment notificationsSettingsFragment) {
        super(1);
        this.fragment = notificationsSettingsFragment;
    }
}
