/*
 * Generic base for a result that is yet to come, with a callback that takes no arguments.
 */
package app.play.common;

import com.google.android.gms.common.api.Result;

public abstract class PendingResult<R extends Result> {
    public interface ResultListener {
        void onResult();
    }
}
