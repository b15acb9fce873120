/*
 * Predicate over UsageStats that drops entries for packages that AppInfoUtils.isUserApp rejects.
 * It looks up the entry's package in the view model's packageSource list and keeps the entry
 * whenever that lookup cannot decide.
 */
package app.diary.ui;

import android.app.usage.UsageStats;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.aldenex.smartcleaner.presentation.screen.feature.apps_diary.AppsDiaryViewModel;

import app.apps.AppInfoUtils;
import app.packages.PackageList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExcludeSystemAppsFilter extends Lambda implements Function1 {
    public final AppsDiaryViewModel viewModel;

    public ExcludeSystemAppsFilter(AppsDiaryViewModel appsDiaryViewModel) {
        super(1);
        this.viewModel = appsDiaryViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean keep;
        UsageStats stats = (UsageStats) obj;
        Intrinsics.checkNotNullParameter(stats, "usageStatus");
        PackageList packageList = this.viewModel.packageSource;
        PackageInfo packageInfo = null;
        // The search is linear and stops at the first PackageInfo with the same package name, so
        // each call can cost up to one full pass over the list.
        if (packageList != null) {
            Iterable packages = packageList.packages;
            if (packages != null) {
                // find the installed package that produced these stats
                for (Object candidate : packages) {
                    if (Intrinsics.areEqual(((PackageInfo) candidate).packageName, stats.getPackageName())) {
                        packageInfo = (PackageInfo) candidate;
                        break;
                    }
                }
            }
        }
        ApplicationInfo applicationInfo;
        // A match that has applicationInfo is decided by isUserApp. No package list, no match, or
        // a match without applicationInfo all fall to keep, so unknown packages are never filtered
        // out here.
        if (packageInfo != null && (applicationInfo = packageInfo.applicationInfo) != null) {
            keep = AppInfoUtils.isUserApp(applicationInfo);
        } else {
            keep = true;
        }
        return Boolean.valueOf(keep);
    }
}
