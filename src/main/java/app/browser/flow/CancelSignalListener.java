package app.browser.flow;

import android.os.CancellationSignal;

import com.android.billingclient.api.z_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listener registered on a CancellationSignal. On cancel it passes that same signal to z_2
 * together with the "CancellationSignal" label.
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
        z_2.h(z_2.f(cancellationSignal), "CancellationSignal");
    }
}
