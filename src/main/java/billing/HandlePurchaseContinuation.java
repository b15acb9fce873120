package billing;

import android.text.TextUtils;

import com.android.billingclient.api.a0_2;
import com.android.billingclient.api.b0_2;
import com.android.billingclient.api.e_2;
import com.android.billingclient.api.j_2;
import com.android.billingclient.api.o0_2;
import com.android.billingclient.api.p0_2;
import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import u3.u_2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body that submits one request for the request's purchase token. Every outcome
 * found before the call is queued is logged and passed to cancelTimeoutListener right away.
 */
@DebugMetadata(c = "com.example.ecosystem_sdk.billing.BillingManager$handlePurchase$2", f = "BillingManager.kt", l = {}, m = "invokeSuspend")
public final class HandlePurchaseContinuation extends SuspendLambda implements Function2 {
    public final com.android.billingclient.api.d_2 billingClient;

    public final com.android.billingclient.api.a_2.a_3 request;

    public final BillingManager manager;

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        com.android.billingclient.api.d_2 billingClient = this.billingClient;
        String purchaseToken = request.a;
        // A missing token throws here instead of reaching the client.
        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        com.android.billingclient.api.a_2 params = new com.android.billingclient.api.a_2();
        params.a = purchaseToken;
        CancelTimeoutListener cancelTimeoutListener = manager.cancelTimeoutListener;
        e_2 clientImpl = (e_2) billingClient;
        if (!clientImpl.b()) {
            b0_2 logger = clientImpl.f;
            j_2 result = a0_2.l;
            logger.a(b0.f_2.v(2, 3, result));
            cancelTimeoutListener.handleBillingResult(result);
        } else if (TextUtils.isEmpty(params.a)) {
            u_2.e("BillingClient", "Please provide a valid purchase token.");
            b0_2 logger = clientImpl.f;
            j_2 result = a0_2.i;
            logger.a(b0.f_2.v(26, 3, result));
            cancelTimeoutListener.handleBillingResult(result);
        } else if (!clientImpl.l) {
            b0_2 logger = clientImpl.f;
            j_2 result = a0_2.b;
            logger.a(b0.f_2.v(27, 3, result));
            cancelTimeoutListener.handleBillingResult(result);
        } else if (clientImpl.l(new o0_2(clientImpl, params, cancelTimeoutListener), 30000L, new p0_2(clientImpl, cancelTimeoutListener), clientImpl.h()) == null) {
            j_2 result = clientImpl.j();
            clientImpl.f.a(b0.f_2.v(25, 3, result));
            cancelTimeoutListener.handleBillingResult(result);
        }
        // The outcome reaches callers only through the listener. The body itself always returns
        // Unit.
        return Unit.INSTANCE;
    }

    public HandlePurchaseContinuation(com.android.billingclient.api.d_2 billingClient, com.android.billingclient.api.a_2.a_3 request, BillingManager manager, Continuation<? super HandlePurchaseContinuation> continuation) {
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
        // Each invocation runs on a new instance from create() and returns Unit whatever the
        // outcome.
        HandlePurchaseContinuation handlePurchaseContinuation = (HandlePurchaseContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        handlePurchaseContinuation.invokeSuspend(unit);
        return unit;
    }
}
