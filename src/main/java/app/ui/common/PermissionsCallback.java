package app.ui.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The final screen's tiles navigate with nothing to run first; reuse INSTANCE.
 */
public final class PermissionsCallback extends Lambda<Unit> implements Function0<Unit> {
    public static final PermissionsCallback INSTANCE = new PermissionsCallback();

    public PermissionsCallback() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
