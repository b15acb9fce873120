/*
 * Predicate over UsageStats that returns false for the entry whose package name equals this
 * context's own package, so the app's own usage is dropped. It returns true for every other entry.
 */
package app.diary.ui;

import android.app.usage.UsageStats;
import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExcludeOwnAppFilter extends Lambda implements Function1 {
    public final Context context;

    public ExcludeOwnAppFilter(Context appContext) {
        super(1);
        this.context = appContext;
    }

    @Override
    public final Object invoke(Object obj) {
        UsageStats stats = (UsageStats) obj;
        Intrinsics.checkNotNullParameter(stats, "it");
        return Boolean.valueOf(!Intrinsics.areEqual(stats.getPackageName(), this.context.getPackageName()));
    }
}
