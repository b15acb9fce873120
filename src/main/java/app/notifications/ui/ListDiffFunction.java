/*
 * Produces a NotificationSettingsDiffCallback for a pair of old and new item lists, rejecting
 * either list when null. It holds no state, so the single INSTANCE is shared, for example as the
 * diff function given to each new BindingAdapter.
 */
package app.notifications.ui;

import java.util.List;

import notification.settings.NotificationSettingsDiffCallback;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListDiffFunction extends Lambda implements Function2 {
    public static final ListDiffFunction INSTANCE = new ListDiffFunction();

    @Override
    public final Object invoke(Object first, Object second) {
        List oldList = (List) first;
        List newList = (List) second;
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        Intrinsics.checkNotNullParameter(newList, "newList");
        return new NotificationSettingsDiffCallback(oldList, newList);
    }

    public ListDiffFunction() {
        super(2);
    }
}
