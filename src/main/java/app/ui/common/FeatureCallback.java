package app.ui.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The final screen's tiles navigate with nothing to run first; reuse INSTANCE.
 */
public final class FeatureCallback extends Lambda<Unit> implements Function0<Unit> {
    public static final FeatureCallback INSTANCE = new FeatureCallback();

    public FeatureCallback() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
