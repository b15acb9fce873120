/*
 * Shared stateless callback that returns true every time it is invoked; reuse INSTANCE instead of
 * creating new ones.
 */
package app.browser.flow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConstantTrueAction extends Lambda<Boolean> implements Function0<Boolean> {
    public static final ConstantTrueAction INSTANCE = new ConstantTrueAction();

    public ConstantTrueAction() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        return Boolean.TRUE;
    }
}
