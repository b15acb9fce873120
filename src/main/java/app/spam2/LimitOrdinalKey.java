/*
 * Maps a StatusItem to the ordinal of its type, returned boxed as an Integer; keys follow the
 * declaration order of StatusType, so reordering that enum changes them. It keeps no state, so one
 * INSTANCE is shared.
 */
package app.spam2;

import app.status.StatusItem;

/** @noinspection all*/
public final class LimitOrdinalKey extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object obj) {
        StatusItem statusItem = (StatusItem) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statusItem, "it");
        return statusItem.type.ordinal();
    }

    public static final LimitOrdinalKey INSTANCE = new LimitOrdinalKey();

    public LimitOrdinalKey() {
        super(1);
    }
}
