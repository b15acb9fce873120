package app.browser.flow;

import android.os.CancellationSignal;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listener registered on a CancellationSignal. On cancel it logs "CancellationSignal" under the
 * signal's class name.
 */
public final class CancelSignalListener implements CancellationSignal.OnCancelListener {
    public final CancellationSignal signal;

    public CancelSignalListener(CancellationSignal cancellationSignal) {
        this.signal = cancellationSignal;
    }

    @Override // android.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        CancellationSignal cancellationSignal = this.signal;
        Intrinsics.checkNotNullParameter(cancellationSignal, "$this_apply");
        Log.d(cancellationSignal.getClass().getSimpleName(), "CancellationSignal");
    }
}
