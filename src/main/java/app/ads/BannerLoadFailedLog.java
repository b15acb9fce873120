/*
 * Creates, only when invoked, the log line for a failed banner load, using the error's message.
 */
package app.ads;

import com.applovin.mediation.MaxError;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BannerLoadFailedLog extends Lambda implements Function0 {
    public final MaxError error;

    public BannerLoadFailedLog(MaxError error) {
        super(0);
        this.error = error;
    }

    public final Object invoke() {
        StringBuilder builder = new StringBuilder();
        builder.append("Banner onAdLoadFailed error = ");
        MaxError maxError = this.error;
        // A null error gives a null String, which StringBuilder appends as the text "null" rather
        // than throwing.
        builder.append(maxError != null ? maxError.getMessage() : null);
        return builder.toString();
    }
}
