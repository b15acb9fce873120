/*
 * SyncAdapterStub subclass that only adds a Context fixed at construction.
 */
package app.sync.aidl;

import android.content.Context;

public final class ContextHolder extends SyncAdapterStub {

    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
