/*
 * Predicate over UsageStats entries that keeps every entry except the one for the device's home
 * app. Each call builds a MAIN/HOME intent and resolves it through AppInfoLoader.resolveActivity
 * with the context's package manager. It then compares the resolved activity's package name with
 * the entry's package.
 */
package app.diary.ui;

import android.app.usage.UsageStats;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.aldenex.smartcleaner.presentation.screen.feature.apps_diary.AppsDiaryViewModel;

import java.util.Objects;

import app.apps.AppInfoLoader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExcludeLauncherFilter extends Lambda implements Function1 {
    public final AppsDiaryViewModel viewModel;
    public final Context context;

    /**
     * Returns false only when the entry's package equals the resolved home package. The resolve
     * runs again on every call, so filtering n entries makes n package-manager queries.
     */
    @Override
    public final Object invoke(Object obj) {
        boolean keep;
        UsageStats stats = (UsageStats) obj;
        Intrinsics.checkNotNullParameter(stats, "it");
        String packageName = stats.getPackageName();
        AppsDiaryViewModel appsDiaryViewModel = this.viewModel;
        Context context = this.context;
        Objects.requireNonNull(appsDiaryViewModel);
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.HOME");
        Intrinsics.checkNotNullExpressionValue(packageManager, "localPackageManager");
        String launcherPackage = null;
        ResolveInfo resolveActivity = AppInfoLoader.resolveActivity(packageManager, intent);
        ActivityInfo activityInfo;
        // If nothing resolves, or the result has no activity info, launcherPackage stays null and
        // every entry with a non-null package name is kept.
        if (!(resolveActivity == null || (activityInfo = resolveActivity.activityInfo) == null)) {
            launcherPackage = activityInfo.packageName;
        }
        if (!Intrinsics.areEqual(packageName, launcherPackage)) {
            keep = true;
        } else {
            keep = false;
        }
        return Boolean.valueOf(keep);
    }

    public ExcludeLauncherFilter(AppsDiaryViewModel appsDiaryViewModel, Context appContext) {
        super(1);
        this.viewModel = appsDiaryViewModel;
        this.context = appContext;
    }
}
