/*
 * Holds the suspended state of the runLoopBlock overload that has an onCancel callback: the block,
 * onCancel, onEnd and onLoop lambdas, the resumed result and a label.
 */
package app.ui.common;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function0;

@DebugMetadata(c = "com.aldenex.smartcleaner.presentation.screen.utils.TimerUtilsKt", f = "TimerUtils.kt", l = {104}, m = "runLoopBlock")
public final class RunLoopBlockWithFlowContinuation extends ContinuationImpl {
    public Function0<Unit> block;
    public Function0<Unit> onCancel;
    public Function0<Unit> onEnd;
    public Function0<Unit> onLoop;
    public Object result;
    public int label;

    public RunLoopBlockWithFlowContinuation(Continuation<? super RunLoopBlockWithFlowContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resumption. runLoopBlock is then re-entered with this
        // continuation, which carries the saved lambdas.
        this.label |= Integer.MIN_VALUE;
        return TimerUtilsKt.runLoopBlock(null, null, null, null, this);
    }
}
