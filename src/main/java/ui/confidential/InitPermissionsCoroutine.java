/*
 * Coroutine body that runs the view model's startScan with the captured context. create makes a
 * fresh instance bound to a new continuation, and invoke creates one and runs invokeSuspend at
 * once. invokeSuspend rethrows a failed result before it scans. Its behavior matches
 * RefreshPermissionsCoroutine; the two differ only in the debug metadata that names them in stack
 * traces.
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

@DebugMetadata(c = "com.aldenex.smartcleaner.presentation.screen.feature.confidential_permissions.ConfidentialPermissionsViewModel$init$1", f = "ConfidentialPermissionsViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitPermissionsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Context context;
    public final ConfidentialPermissionsViewModel viewModel;

    public InitPermissionsCoroutine(ConfidentialPermissionsViewModel confidentialPermissionsViewModel, Context context, Continuation<? super InitPermissionsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = confidentialPermissionsViewModel;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new InitPermissionsCoroutine(this.viewModel, this.context, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((InitPermissionsCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // With no suspension points, the body runs in one pass from the start. throwOnFailure
        // rethrows if the coroutine was resumed with a failed Result.
        ResultKt.throwOnFailure(obj);
        ConfidentialPermissionsViewModel.startScan(this.viewModel, this.context);
        return Unit.INSTANCE;
    }
}
