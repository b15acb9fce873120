/*
 * Holds mutable, process-wide settings for push screens as static fields with defaults, plus an
 * instance that keeps a non-null Context. Static fields are shared by every instance, so a write
 * affects every later reader. PushEntryAnimator reads position to choose its exit animation.
 */
package app.push;

import android.content.Context;

import app.feature.model.Alignment;
import app.feature.model.CleanerFeature;
import app.feature.model.PanelWidth;
import app.feature.model.Step;

public final class PushUiConfig {
    public static int layoutPush = 2131558601;
    public static int layoutTop = 2131558563;
    public static CleanerFeature optimizeMode = CleanerFeature.Optimize;
    public static PanelWidth sizeMode = PanelWidth.One;
    public static Step countMode = Step.One;
    /**
     * The animator maps this constant's ordinal to a specific animation, so reordering Alignment
     * changes which animation plays.
     */
    public static Alignment position = Alignment.Bottom;
    public final Context context;

    public PushUiConfig(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
