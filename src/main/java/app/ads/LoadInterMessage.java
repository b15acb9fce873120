/*
 * Supplies the fixed interstitial-load log message through one shared, stateless instance.
 */
package app.ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadInterMessage extends Lambda implements Function0 {
    public static final LoadInterMessage INSTANCE = new LoadInterMessage();

    public LoadInterMessage() {
        super(0);
    }

    public final Object invoke() {
        return "INTER loadInter";
    }
}
