/*
 * Turns on analytics by setting the static AnalyticsSettings.enabled flag; the shared INSTANCE
 * serves as a no-argument callback, and repeated calls change nothing further.
 */
package app.flow;

import analytics.AnalyticsSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EnableAnalyticsAction extends Lambda implements Function0 {

    public static final EnableAnalyticsAction INSTANCE = new EnableAnalyticsAction();

    public EnableAnalyticsAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        AnalyticsSettings.enabled = true;
        return Unit.INSTANCE;
    }
}
