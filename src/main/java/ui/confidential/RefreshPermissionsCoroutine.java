/*
 * Coroutine body that DeleteResultListener launches to rescan after a deletion; it calls the view
 * model's startScan with the captured context. create builds a fresh instance for each new
 * continuation, and invoke creates one and runs invokeSuspend at once. Its behavior matches
 * InitPermissionsCoroutine; only the debug metadata naming it differs.
 */
package ui.confidential;

import android.content.Context;

import com.aldenex.smartcleaner.presentation.screen.feature.confidential_permissions.ConfidentialPermissionsViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.aldenex.smartcleaner.presentation.screen.feature.confidential_permissions.ConfidentialPermissionsViewModel$refresh$1", f = "ConfidentialPermissionsViewModel.kt", l = {}, m = "invokeSuspend")
public final class RefreshPermissionsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The listener supplies this context from requireContext, and the coroutine holds it until it
    // finishes.
    public final Context context;
    public final ConfidentialPermissionsViewModel viewModel;

    public RefreshPermissionsCoroutine(ConfidentialPermissionsViewModel confidentialPermissionsViewModel, Context context, Continuation<? super RefreshPermissionsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = confidentialPermissionsViewModel;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new RefreshPermissionsCoroutine(this.viewModel, this.context, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((RefreshPermissionsCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // No suspension point follows, so this runs once; throwOnFailure rethrows if the coroutine
        // was resumed with a failed Result.
        ResultKt.throwOnFailure(obj);
        ConfidentialPermissionsViewModel.startScan(this.viewModel, this.context);
        return Unit.INSTANCE;
    }
}
