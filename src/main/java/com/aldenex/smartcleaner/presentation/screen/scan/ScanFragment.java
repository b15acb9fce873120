/*
 * Builds the scan screen's data from the installed package list and then runs its animations.
 * setupViews turns each package that has application info into an AppModel sized by its APK file
 * and stores the list. It then groups the apps under one APK group, sums and shows that group's
 * size, hooks the layout listener and starts the progress with ScanProgressCallback.
 * animateWorkIcons registers its endless animator in ProgressAnimations under the work view, so
 * that onDestroyView can clear it. startAnimations and stopAnimations resume and pause the two
 * animated views.
 */
package com.aldenex.smartcleaner.presentation.screen.scan;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;

import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.presentation.activity.MainActivityViewModel;
import com.aldenex.smartcleaner.presentation.screen.factory.ViewBindingFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.model2.AppListState;
import app.model2.AppModel;
import app.ui.binding.ProgressPanelBinding;
import app.ui.common.ProgressAnimations;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import scanscreen.ScanAnimatorListener;
import scanscreen.ScanLayoutListener;
import scanscreen.ScanProgressCallback;

/**
 * The junk scan (ScanViewModel) over the installed apps: the work view cycles its icons while the
 * progress runs, then the step and work progress (ScanProgressCallback), then the success screen
 * (ScanFinishCallback).
 */
public final class ScanFragment extends ViewBindingFragment<ProgressPanelBinding> {
    public static final int INITIAL_STEP = 0;

    /**
     * Store, extras and factory all come from requireActivity, so every fragment of the activity
     * shares one MainActivityViewModel.
     */
    public final Lazy mainViewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(MainActivityViewModel.class),
            () -> requireActivity().getViewModelStore(),
            () -> requireActivity().getDefaultViewModelCreationExtras(),
            () -> requireActivity().getDefaultViewModelProviderFactory()
    );

    public ScanFragment() {
        super(ScanBindingInflater.INSTANCE);
    }

    /**
     * The view model is scoped to this fragment, so repeated calls return the same instance.
     */
    public final ScanViewModel getViewModel() {
        return new ViewModelProvider(this).get(ScanViewModel.class);
    }

    @Override
    public final void setupViews() {
        ScanViewModel viewModel = getViewModel();
        Context context = requireContext();
        PackageManager pm = context.getPackageManager();
        ArrayList<AppModel> apps = new ArrayList<>();
        for (PackageInfo info : viewModel.repository.packages) {
            ApplicationInfo appInfo = info.applicationInfo;
            // Packages without application info are skipped and never appear in the list.
            if (appInfo == null) {
                continue;
            }
            // The size is the APK file's length. A null sourceDir gives 0, and File.length also
            // returns 0 for a missing or unreadable file.
            long size = appInfo.sourceDir != null ? new File(appInfo.sourceDir).length() : 0L;
            apps.add(new AppModel(appInfo.loadIcon(pm), appInfo.loadLabel(pm).toString(), viewModel.formatSize(size, context), size, true, appInfo.flags, info.packageName));
        }
        viewModel.items.setValue(apps);
        // One group labelled apk_files replaces the group list; updateGroups runs after both items
        // and groups are set.
        viewModel.groups = new ArrayList(CollectionsKt.listOf(new AppListState(getString(R.string.apk_files))));
        viewModel.updateGroups(context);
        long total = 0L;
        // The total sums the items of the first group after updateGroups, so models of 10 MB and 5
        // MB give 15 MB, formatted by formatSize.
        for (AppModel model : ((AppListState) viewModel.groups.get(0)).items) {
            total += model.sizeLong;
        }
        viewModel.totalSize.setValue(viewModel.formatSize(total, context));
        getBinding().messageText.setText((String) viewModel.totalSize.getValue());
        getBinding().animationWorkView.getViewTreeObserver().addOnGlobalLayoutListener(new ScanLayoutListener(this));
        startProgress();
    }

    private void startProgress() {
        getBinding().progressView.animateProgress(ProgressAnimations.getRefreshDelay(this), new ScanProgressCallback(this));
    }

    /**
     * Cycles the work view's icon on every repeat of a half-second loop, until the view goes.
     */
    public static final void animateWorkIcons(ScanFragment fragment) {
        List<Integer> imageIds = CollectionsKt.listOf(R.drawable.ic_broom, R.drawable.ic_apk, R.drawable.ic_file_outline);
        // The animator runs a float from 0 to 1 over 500 ms and repeats without end;
        // ScanAnimatorListener gets the three drawables to swap between.
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(500L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addListener(new ScanAnimatorListener(fragment, imageIds));
        // It is registered by view so that ProgressAnimations.clearAnimation can look it up from
        // that same view.
        ProgressAnimations.animatorsByView.put(fragment.getBinding().animationWorkView, animator);
        animator.start();
    }

    public final void startAnimations() {
        getBinding().animationWorkView.resumeAnimation();
        getBinding().animationPercentStepView.resumeAnimation();
    }

    public final void stopAnimations() {
        getBinding().animationWorkView.pauseAnimation();
        getBinding().animationPercentStepView.pauseAnimation();
    }

    @Override
    public final void onDestroyView() {
        // Cleared while the binding still exists, before the superclass tears the view down.
        ProgressAnimations.clearAnimation(getBinding().animationWorkView);
        super.onDestroyView();
    }
}
