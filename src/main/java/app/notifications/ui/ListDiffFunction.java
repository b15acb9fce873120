package app.notifications.ui;

import java.util.List;

import notification.settings.NotificationSettingsDiffCallback;

import pf.p_2;

import qf.l_2;
import qf.m_2;

/**
 * Stateless, so one shared instance serves every adapter. A new diff callback is built for each
 * old/new list pair.
 */
public final class ListDiffFunction extends m_2 implements p_2 {
    public static final ListDiffFunction INSTANCE = new ListDiffFunction();

    @Override
    public final Object invoke(Object first, Object second) {
        List oldList = (List) first;
        List newList = (List) second;
        l_2.i(oldList, "oldList");
        l_2.i(newList, "newList");
        return new NotificationSettingsDiffCallback(oldList, newList);
    }

    public ListDiffFunction() {
        super(2);
    }
}
