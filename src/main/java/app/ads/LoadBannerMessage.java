/*
 * Supplies the fixed "loadBanner" log message through one shared, stateless instance.
 */
package app.ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadBannerMessage extends Lambda implements Function0 {
    public static final LoadBannerMessage INSTANCE = new LoadBannerMessage();

    public LoadBannerMessage() {
        super(0);
    }

    public final Object invoke() {
        return "loadBanner";
    }
}
