/*
 * Runs against the success screen once it opens, recording when a scan finished and then moving
 * on, either directly or through AdController.show. For a non-null scan type with ordinal 1, 2, 3,
 * 4 or 11, the matching DataManager flow gets the current time, and the time is also cached and
 * written to the settings preferences under the type's name. ForegroundUtilsKt.refresh runs for
 * every non-null type. If the view model is refreshing, the load state is resolved and the next
 * screen opened; otherwise ContinueAfterAdAction is passed to the ad controller.
 */
package feature.more.actions;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import ads.coroutines.AdController;

import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreViewModel;
import com.aldenex.smartcleaner.presentation.screen.success.SuccessFragment;

import datamanager.DataManager;
import datamanager.ScanType;

import app.foreground.ForegroundUtilsKt;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.settings.SettingsStore;

public final class OpenSuccessScreenAction extends Lambda implements Function1 {
    public final FeatureMoreFragment fragment;

    @Override
    public final Object invoke(Object o) {
        SuccessFragment openSuccessScreen = (SuccessFragment) o;
        // The argument is the success fragment itself, which supplies the context, the activity
        // and its own view model.
        Intrinsics.checkNotNullParameter(openSuccessScreen, "$this$openSuccessScreen");
        FeatureMoreViewModel viewModel = this.fragment.getMoreViewModel();
        Context requireContext = openSuccessScreen.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // A null scan type skips the timestamp and refresh work but still reaches the navigation
        // branch below.
        ScanType scanType = (ScanType) viewModel.scanType.getValue();
        if (scanType != null) {
            DataManager dataManager = viewModel.dataManager;
            // The flow receives this reading, while the cache and preferences get a second clock
            // reading taken below.
            long time = Calendar.getInstance().getTime().getTime();
            // The branch is chosen by the enum's ordinal, so reordering the ScanType constants
            // would change which flow gets updated.
            int ordinal = scanType.ordinal();
            // only some scan types keep a last-used time
            kotlinx.coroutines.flow.MutableStateFlow timeFlow;
            if (ordinal == 1) {
                // Each of these DataManager fields holds a MutableStateFlow, read through getValue
                // and cast before use.
                timeFlow = (kotlinx.coroutines.flow.MutableStateFlow) dataManager.largeFilesFlow.getValue();
            } else if (ordinal == 2) {
                timeFlow = (kotlinx.coroutines.flow.MutableStateFlow) dataManager.duplicatedFilesFlow.getValue();
            } else if (ordinal == 3) {
                timeFlow = (kotlinx.coroutines.flow.MutableStateFlow) dataManager.similarPhotosFlow.getValue();
            } else if (ordinal == 4) {
                timeFlow = (kotlinx.coroutines.flow.MutableStateFlow) dataManager.emptyFoldersFlow.getValue();
            } else if (ordinal == 11) {
                timeFlow = (kotlinx.coroutines.flow.MutableStateFlow) dataManager.socialMediasFlow.getValue();
            } else {
                timeFlow = null;
            }
            // Scan types with no matching flow store nothing, but they still reach the refresh
            // call below.
            if (timeFlow != null) {
                SettingsStore settingsStore = dataManager.settings;
                long now = Calendar.getInstance().getTime().getTime();
                Long boxedNow = now;
                // The same time goes to the in-memory longCache and to the persisted preferences,
                // both keyed by scanType.name(), which keeps the two in step.
                settingsStore.longCache.put(scanType.name(), boxedNow);
                settingsStore.getPrefs().edit().putLong(scanType.name(), now).apply();
                timeFlow.setValue(time);
            }
            ForegroundUtilsKt.refresh(requireContext);
        }
        // isRefreshing decides whether the ad path is used. When it is set, resolveLoadState runs
        // before openNextScreen, so the state is settled before leaving.
        if (this.fragment.getMoreViewModel().isRefreshing) {
            this.fragment.getMoreViewModel().resolveLoadState();
            FeatureMoreFragment.openNextScreen(this.fragment, openSuccessScreen);
        } else {
            AdController adController = openSuccessScreen.getViewModel().adController;
            FragmentActivity requireActivity = openSuccessScreen.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            // The continuation holds both fragments. When it runs is up to AdController.show.
            adController.show(requireActivity, new ContinueAfterAdAction(this.fragment, openSuccessScreen));
        }
        return Unit.INSTANCE;
    }

    public OpenSuccessScreenAction(FeatureMoreFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
