/*
 * Screen that shows one app's icon and requested permissions, with a delete button and two
 * progress animations. setupViews reads the AppEntry from the OPEN_APP_INFO argument and fills a
 * RecyclerView: one header entry first, then one entry per permission. The activity-scoped
 * MainActivityViewModel is obtained lazily through the three producer classes, and an
 * activity-result launcher is registered at construction. The animations pause and resume with the
 * lifecycle, and the helper actions in this package restart them through startAnimations.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.confidential_permissions.app_info;

import com.example.ecosystem_sdk.EcosystemViewModel;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;

import com.aldenex.smartcleaner.presentation.activity.MainActivityViewModel;
import com.aldenex.smartcleaner.presentation.screen.factory.ViewBindingFragment;
import com.aldenex.smartcleaner.presentation.view.ProgressViewAnimation;
import com.aldenex.smartcleaner.presentation.view.WorkViewAnimation;

import adapter.BindingAdapter;

import app.ui.appinfo.ActivityResultDispatcher;
import app.ui.appinfo.AnimationEndHandler;
import app.ui.appinfo.ExtractPackageName;
import app.ui.appinfo.UninstallAction;
import app.ui.appinfo.ViewHolderFactory;

import databinding.FragmentAppInfoBinding;
import app.ui.binding.ToolbarBinding;

import app.ui.common.ProgressAnimations;

import app.diary.ui.BackNavigationClickListener;

import app.model.AppEntry;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.List;

public final class AppInfoFragment extends ViewBindingFragment<FragmentAppInfoBinding> {
    public static final int DEFAULT_ID = 0;
    /**
     * Registered in the constructor, because registerForActivityResult has to be called before the
     * fragment is created. Results are handled by ActivityResultDispatcher.
     */
    public final ActivityResultLauncher<Intent> activityLauncher;
    /**
     * The store, creation extras and factory all come from requireActivity(), so this is the
     * activity's MainActivityViewModel instance. First access has to happen after attach.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainActivityViewModel.class), new ActivityViewModelStoreProducer(this), new ActivityCreationExtrasProducer(this), new ActivityViewModelFactoryProducer(this));

    public AppInfoFragment() {
        super(AppInfoBindingInflater.INSTANCE);
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultDispatcher(this, 0));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul…        }\n        }\n    }");
        this.activityLauncher = registerForActivityResult;
    }

    /**
     * The activity's EcosystemViewModel (ads, analytics and the feature events) under the name
     * this screen's helpers use.
     */
    public final EcosystemViewModel getViewModel() {
        return getAppManager();
    }

    /**
     * Static, so the package's callbacks can restart the animations from a fragment reference. It
     * resumes both views first, then starts the progress and work animations with the refresh
     * delay from ProgressAnimations.
     */
    public static final void startAnimations(AppInfoFragment appInfoFragment) {
        appInfoFragment.resumeAnimations();
        ProgressViewAnimation progressViewAnimation = appInfoFragment.getBinding().animationProgressView;
        Intrinsics.checkNotNullExpressionValue(progressViewAnimation, "binding.animationProgressView");
        ProgressViewAnimation.animateProgress$default(progressViewAnimation, ProgressAnimations.getRefreshDelay(appInfoFragment), null, 14);
        WorkViewAnimation workViewAnimation = appInfoFragment.getBinding().animationWorkView;
        Intrinsics.checkNotNullExpressionValue(workViewAnimation, "binding.animationWorkView");
        // AnimationEndHandler receives this fragment, so it can act on it when the work animation
        // ends.
        WorkViewAnimation.startAnimation$default(workViewAnimation, ProgressAnimations.getRefreshDelay(appInfoFragment), new AnimationEndHandler(appInfoFragment), 6);
    }

    @Override
    public final void setupViews() {
        ToolbarBinding toolbarBinding = getBinding().toolbar;
        toolbarBinding.title.setText(2131951733);
        // Toolbar navigation clicks are handled by BackNavigationClickListener, which is given
        // this fragment.
        toolbarBinding.toolbar.setNavigationOnClickListener(new BackNavigationClickListener(this, 1));

        // Runs on every setupViews call, so the progress view starts from its reset step each time
        // the view is built.
        getBinding().animationProgressView.resetStep();
        getBinding().animationWorkView.setImageResourceAt(2131231094, 1, 2);
        getBinding().animationWorkView.setImageResourceAt(2131231093, 1, 1);

        // With no arguments, or no readable OPEN_APP_INFO entry, only the toolbar and animation
        // setup above take effect. No icon, delete listener or adapter is set.
        Bundle arguments = getArguments();
        if (arguments != null) {
            AppEntry appEntry = null;
            try {
                // From API 33 the typed getSerializable overload is used; older releases use the
                // untyped call plus a cast. A wrong type there throws ClassCastException inside
                // the try and leaves appEntry null.
                appEntry = Build.VERSION.SDK_INT >= 33
                    ? (AppEntry) arguments.getSerializable("OPEN_APP_INFO", AppEntry.class)
                    : (AppEntry) arguments.getSerializable("OPEN_APP_INFO");
            } catch (Exception ignored) {
                // An unreadable argument is treated as missing
            }
            if (appEntry != null) {
                android.widget.ImageView iconView = getBinding().iconImage;
                iconView.setImageDrawable(appEntry.icon);
                View deleteButton = getBinding().buttonDelete;

                // The delete button gets an UninstallAction built from this entry and this
                // fragment.
                deleteButton.setOnClickListener(new UninstallAction(appEntry, this));

                // Display the permissions list.
                RecyclerView recyclerView = getBinding().recyclerView;
                Iterable<String> permissions = appEntry.permissions;
                // The capacity hint is the permissions' size when they form a Collection, and 10
                // otherwise.
                ArrayList<AppEntry> permissionEntries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(permissions, 10));
                for (String permission : permissions) {
                    // Each permission string becomes its own AppEntry row, which carries that
                    // string and an empty list.
                    permissionEntries.add(new AppEntry(null, permission, null, EmptyList.INSTANCE, 3));
                }

                // The header entry goes first and carries the whole permission list
                List<AppEntry> items = CollectionsKt.toMutableList(permissionEntries);
                ((ArrayList) items).add(0, new AppEntry(null, null, "", appEntry.permissions, 2));

                recyclerView.setAdapter(new BindingAdapter(items,  ViewHolderFactory.INSTANCE, null, ExtractPackageName.INSTANCE, 4));
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Runs after super.onPause, so both animations stay paused while the screen is in the
        // background. onResume is the matching step.
        pauseAnimations();
    }

    @Override
    public final void onResume() {
        super.onResume();
        resumeAnimations();
    }

    /**
     * Called from onPause, from the back-press handler before it navigates, and from
     * ProgressAnimationEndAction before it shows the info dialog.
     */
    public final void pauseAnimations() {
        getBinding().animationWorkView.pauseAnimation();
        getBinding().animationProgressView.pauseAnimation();
    }

    /**
     * Called from onResume, startAnimations and ResumeAnimationsAction.
     */
    public final void resumeAnimations() {
        getBinding().animationWorkView.resumeAnimation();
        getBinding().animationProgressView.resumeAnimation();
    }
}
