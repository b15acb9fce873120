/*
 * A stateless zero-argument function that does nothing and returns Unit, shared through a single
 * INSTANCE instead of being rebuilt at each use.
 */
package app.home.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitLambdaAlt extends Lambda implements Function0 {
    public static final UnitLambdaAlt INSTANCE = new UnitLambdaAlt();

    public UnitLambdaAlt() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
