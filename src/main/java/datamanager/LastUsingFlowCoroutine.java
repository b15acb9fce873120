/*
 * Suspend lambda that forms the body of the flow getLastUsingFlow returns for unmapped scan types.
 * Its body only rethrows a failed resume result and returns Unit, so that flow completes without
 * emitting any value.
 */
package datamanager;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(
		c = "com.aldenex.data.manager.DataManager$getLastUsing$flowLastUsing$1",
		f = "DataManager.kt",
		l = {},
		m = "invokeSuspend"
)
public final class LastUsingFlowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public LastUsingFlowCoroutine(Continuation<? super LastUsingFlowCoroutine> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        // Builds a fresh instance bound to the given continuation and runs its body at once,
        // returning Unit rather than suspending.
        LastUsingFlowCoroutine coroutine = new LastUsingFlowCoroutine((Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LastUsingFlowCoroutine((Continuation) completion);
    }

	@Override
	public final Object invokeSuspend(Object obj) {
		ResultKt.throwOnFailure(obj);
		return Unit.INSTANCE;
	}

}
