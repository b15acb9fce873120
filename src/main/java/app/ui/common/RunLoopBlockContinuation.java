/*
 * Holds the suspended state of the runLoopBlock variant that takes a timeout: the block, onEnd and
 * onLoop lambdas, timeoutMillis, the resumed result and a label.
 */
package app.ui.common;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function0;

@DebugMetadata(c = "com.aldenex.smartcleaner.presentation.screen.utils.TimerUtilsKt", f = "TimerUtils.kt", l = {89}, m = "runLoopBlock")
public final class RunLoopBlockContinuation extends ContinuationImpl {
    public Function0<Unit> block;
    public Function0<Unit> onEnd;
    public Function0<Unit> onLoop;
    public long timeoutMillis;
    public Object result;
    public int label;

    public RunLoopBlockContinuation(Continuation<? super RunLoopBlockContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label to mark a resumption, then re-enters runLoopBlock with this
        // continuation so it picks up its saved fields.
        this.label |= Integer.MIN_VALUE;
        return TimerUtilsKt.runLoopBlock(null, null, 0L, null, this);
    }
}
