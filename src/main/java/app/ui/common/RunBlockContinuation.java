/*
 * Holds the suspended state of TimerUtilsKt.runBlock: the block and callback lambdas, the resumed
 * result and a label.
 */
package app.ui.common;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function0;

@DebugMetadata(c = "com.aldenex.smartcleaner.presentation.screen.utils.TimerUtilsKt", f = "TimerUtils.kt", l = {75}, m = "runBlock")
public final class RunBlockContinuation extends ContinuationImpl {
    public Function0<Unit> block;
    public Function0<Unit> callback;
    public Object result;
    public int label;

    public RunBlockContinuation(Continuation<? super RunBlockContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label before re-entering runBlock with this continuation marks
        // the call as a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return TimerUtilsKt.runBlock(null, 0L, null, this);
    }
}
