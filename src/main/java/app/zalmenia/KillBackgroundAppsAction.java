/*
 * Handles a tap on a game row: marks the booster as working, then walks every package in the view
 * model's app repository and asks the system to kill its background processes, updating the
 * displayed text for each one.
 */
package app.zalmenia;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.core.content.ContextCompat;

import app.packages.AppEntry;

import com.aldenex.smartcleaner.presentation.screen.feature.game_booster.GameBoosterFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.game_booster.GameBoosterViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.scan.ScanPhase;
import repository.AppRepository;

public final class KillBackgroundAppsAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final GameBoosterFragment fragment;

    public KillBackgroundAppsAction(GameBoosterFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object entry) {
        // The tapped entry is stored as extra state; the loop below covers the repository's whole
        // list, not just this entry.
        AppEntry it = (AppEntry) entry;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        GameBoosterFragment gameBoosterFragment = this.fragment;
        int index = GameBoosterFragment.DEFAULT_INDEX;
        GameBoosterViewModel viewModel = gameBoosterFragment.getViewModel();
        Context context = this.fragment.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        Objects.requireNonNull(viewModel);
        viewModel.extraState.setValue(it);
        // The phase is set to WORK before the loop, so observers see the working state first.
        viewModel.boosterState.setValue(ScanPhase.WORK);
        AppRepository appRepository = viewModel.appRepository;
        // A null repository or a null app list skips the loop, leaving the state set above in
        // place.
        if (appRepository != null) {
            List<ApplicationInfo> list = (List) appRepository.apps;
            if (list != null) {
                // Package names are collected first, then processed in list order; an empty list
                // posts no text updates and kills nothing.
                ArrayList<String> packageNames = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                for (ApplicationInfo applicationInfo : list) {
                    packageNames.add(applicationInfo.packageName);
                }
                for (String packageName : packageNames) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(packageName, "it");
                    // textState is overwritten on each pass and ends holding the last package
                    // name.
                    viewModel.textState.setValue(packageName);
                    ActivityManager activityManager = (ActivityManager) ContextCompat.getSystemService(context, ActivityManager.class);
                    if (activityManager != null) {
                        // The system service is looked up on each pass; a null result skips only
                        // that package. The call requires the KILL_BACKGROUND_PROCESSES
                        // permission.
                        activityManager.killBackgroundProcesses(packageName);
                    }
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
