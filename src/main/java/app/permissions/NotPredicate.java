/*
 * Wraps a boolean function and returns its negation. Each call re-runs the wrapped function
 * instead of caching an earlier result.
 */
package app.permissions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotPredicate extends Lambda implements Function0 {
    public final Function0<Boolean> predicate;

    public NotPredicate(Function0<Boolean> predicate2) {
        super(0);
        this.predicate = predicate2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Boolean.valueOf(!this.predicate.invoke().booleanValue());
    }
}
