/*
 * Holds the suspended state of MainActivity.initWorkmanager: activity is kept across the
 * suspension, result receives the resumed value and labelIndex stores the resume point.
 */
package app.flow;

import com.aldenex.smartcleaner.presentation.activity.MainActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.aldenex.smartcleaner.presentation.activity.MainActivity", f = "MainActivity.kt", l = {288}, m = "initWorkmanager")
public final class InitWorkmanagerContinuation extends ContinuationImpl {
    public Object result;
    public MainActivity activity;
    public int labelIndex;

    public final MainActivity outerActivity;

    public InitWorkmanagerContinuation(MainActivity mainActivity, Continuation<? super InitWorkmanagerContinuation> continuation) {
        super((Continuation) continuation);
        this.outerActivity = mainActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is OR-ed in while the label bits stay, so a label of 2 becomes 0x80000002;
        // then this same object is passed back to initWorkmanager.
        this.labelIndex |= Integer.MIN_VALUE;
        return MainActivity.initWorkmanager(this.outerActivity, this);
    }
}
