/*
 * Per-holder action that sets the switch of each ItemViewHolder it is applied to, using the value
 * fixed at construction. Holders of other types are left unchanged, and Unit is returned either
 * way.
 */
package app.spam2;

import adapter.BaseViewHolder;
import adapter.ItemViewHolder;

/** @noinspection all*/
public final class CheckAllSetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object obj) {
        BaseViewHolder it = (BaseViewHolder) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        if (it instanceof ItemViewHolder) {
            ((ItemViewHolder) it).updateSwitch(enabled);
        }

        return kotlin.Unit.INSTANCE;
    }

    public final boolean enabled;

    public CheckAllSetter(boolean z) {
        super(1);
        this.enabled = z;
    }
}
