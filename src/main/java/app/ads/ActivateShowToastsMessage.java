/*
 * Builds, only when invoked, a debug line that reports whether the interstitial controller's debug
 * toasts are currently switched on.
 */
package app.ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivateShowToastsMessage extends Lambda implements Function0 {
    public final InterstitialAdController controller;

    public ActivateShowToastsMessage(InterstitialAdController controller) {
        super(0);
        this.controller = controller;
    }

    public final Object invoke() {
        return "INTER activateShowToasts isShowToasts = " + this.controller.debugToastEnabled;
    }
}
