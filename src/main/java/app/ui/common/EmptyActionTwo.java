/*
 * A shared singleton no-argument function that does nothing and returns Unit, for use wherever a
 * Function0 callback is required.
 */
package app.ui.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyActionTwo extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyActionTwo INSTANCE = new EmptyActionTwo();

    public EmptyActionTwo() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
