/*
 * Kotlin coroutine body that acknowledges a purchase through a BillingClient. create copies the
 * captured client, request builder and manager into a fresh instance; invoke does that and runs
 * invokeSuspend at once, which has no suspension point, so the acknowledgement is submitted before
 * invoke returns Unit.
 */
package billing;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body that submits one acknowledgement for the request's purchase token. Its outcome
 * goes to the manager's billingStateListener.
 */
@DebugMetadata(c = "com.example.ecosystem_sdk.billing.BillingManager$handlePurchase$2", f = "BillingManager.kt", l = {}, m = "invokeSuspend")
public final class HandlePurchaseContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingClient billingClient;

    public final AcknowledgePurchaseParams.Builder request;

    public final BillingManager manager;

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows if the coroutine was resumed with a failure, before any request is built.
        ResultKt.throwOnFailure(object);
        // Each run builds new params from the same shared builder, so every copy sends the same
        // request.
        AcknowledgePurchaseParams params = request.build();
        // The client hands every outcome to the listener, also that of a client not ready or of an
        // empty token.
        billingClient.acknowledgePurchase(params, manager.getBillingStateListener());
        return Unit.INSTANCE;
    }

    public HandlePurchaseContinuation(BillingClient billingClient, AcknowledgePurchaseParams.Builder request, BillingManager manager, Continuation<? super HandlePurchaseContinuation> continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, (Continuation) continuation);
        this.billingClient = billingClient;
        this.request = request;
        this.manager = manager;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new HandlePurchaseContinuation(this.billingClient, this.request, this.manager, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope or the cast throws.
        HandlePurchaseContinuation handlePurchaseContinuation = (HandlePurchaseContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        handlePurchaseContinuation.invokeSuspend(unit);
        return unit;
    }
}
