package datamanager;

import async.Continuation2;

import com.android.billingclient.api.z_2;

import core.Unit;

import coroutines.DebugMetadata;
import coroutines.SuspendLambda;

import functions.Function2;

@DebugMetadata(
		c = "com.aldenex.data.manager.DataManager$getLastUsing$flowLastUsing$1",
		f = "DataManager.kt",
		l = {},
		m = "invokeSuspend"
)
public final class LastUsingFlowCoroutine extends SuspendLambda implements Function2 {
    public LastUsingFlowCoroutine(Continuation2<? super LastUsingFlowCoroutine> completion) {
        super(2, (Continuation2) completion);
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        LastUsingFlowCoroutine coroutine = new LastUsingFlowCoroutine((Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2<Unit> create(Object value, Continuation2<?> completion) {
        return (Continuation2<Unit>) (Continuation2) new LastUsingFlowCoroutine((Continuation2) completion);
    }

	@Override
	public final Object invokeSuspend(Object obj) {
		z_2.k(obj);
		return Unit.INSTANCE;
	}

}
