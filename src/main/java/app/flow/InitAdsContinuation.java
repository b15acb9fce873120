/*
 * Holds the suspended state of MainActivity.initAds between resumptions: utmMedium and activity
 * keep values across the suspension, result receives the resumed value, and labelIndex stores the
 * resume point.
 */
package app.flow;

import com.aldenex.smartcleaner.presentation.activity.MainActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.aldenex.smartcleaner.presentation.activity.MainActivity", f = "MainActivity.kt", l = {278}, m = "initAds")
public final class InitAdsContinuation extends ContinuationImpl {
    public String utmMedium;
    public Object result;
    public MainActivity activity;
    public int labelIndex;

    public final MainActivity outerActivity;

    public InitAdsContinuation(MainActivity mainActivity, Continuation<? super InitAdsContinuation> continuation) {
        super((Continuation) continuation);
        this.outerActivity = mainActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the low label bits, so a label of 1 becomes 0x80000001,
        // before this object is handed back to initAds with a null argument.
        this.labelIndex |= Integer.MIN_VALUE;
        return MainActivity.initAds(this.outerActivity, null, this);
    }
}
