/*
 * Keeps the security screen's views, all passed in already found and stored by the public
 * constructor with no checks. Besides the state Groups, the binding holds two lists: recyclerView
 * for choosing apps and secondRecyclerView for results. It also holds two progress animations,
 * paired active and inactive start buttons, and the text views for counts and status. getRoot
 * returns the ConstraintLayout that contains them.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldenex.smartcleaner.presentation.view.ProgressViewAnimation;
import com.aldenex.smartcleaner.presentation.view.ScanViewAnimation;
import com.aldenex.smartcleaner.presentation.view.TextViewPulsatingAnimation;
import com.aldenex.smartcleaner.presentation.view.WorkViewAnimation;

import app.ui.binding.ToolbarBinding;

/**
 * Binding of layout fragment_security, built by the security screen's BindingInflater in its
 * order, each view under the name the screen uses. One group per state: statePermission (ask for
 * storage access), statePermissionBlocked (open the settings instead), stateInit (reading the
 * apps), stateAppList (choose the apps), stateScan (scanning) and stateVirusList (the flagged
 * apps); allStates hides them all.
 */
public final class FragmentSecurityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Group allStates;
    /**
     * Not to be confused with stateScanAnimationPercentStepView, the other ProgressViewAnimation
     * on this screen.
     */
    @NonNull
    public final ProgressViewAnimation animationPercentProgressView;
    @NonNull
    public final ScanViewAnimation scanView;
    /** The flagged apps. */
    @NonNull
    public final RecyclerView secondRecyclerView;
    @NonNull
    public final AppCompatImageView headerImage;
    /** Shown when every flagged app is handled. */
    @NonNull
    public final View bgStars;
    /**
     * The action button for statePermissionBlocked; buttonPermissionContinue belongs to
     * statePermission.
     */
    @NonNull
    public final TextViewPulsatingAnimation buttonPermissionBlockedOpenSettings;
    @NonNull
    public final TextViewPulsatingAnimation buttonPermissionContinue;
    /**
     * Paired with buttonStartInactive. Their classes differ (pulsating animation versus plain
     * TextView), so the constructor cannot mix them up.
     */
    @NonNull
    public final TextViewPulsatingAnimation buttonStartActive;
    @NonNull
    public final TextView buttonStartInactive;
    /** How many apps are chosen for the scan. */
    @NonNull
    public final TextView textCount;
    /**
     * A nested binding for the toolbar rather than a View.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final Group stateInit;
    @NonNull
    public final Group statePermission;
    @NonNull
    public final Group stateVirusList;
    @NonNull
    public final Group stateScan;
    @NonNull
    public final Group statePermissionBlocked;
    /**
     * The percent progress used during the scan, separate from animationPercentProgressView.
     */
    @NonNull
    public final ProgressViewAnimation stateScanAnimationPercentStepView;
    @NonNull
    public final WorkViewAnimation stateScanAnimationWorkView;
    /** The app being scanned. */
    @NonNull
    public final TextView textStatus;
    @NonNull
    public final Group stateAppList;
    /** The installed apps to choose from. */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Kept as a plain View, so it has no behaviour of its own here.
     */
    @NonNull
    public final View listShadow;
    /** How many apps the scan flagged. */
    @NonNull
    public final TextView detailText;

    /**
     * Arguments are stored in the order received, without null checks. Six Groups, four TextViews,
     * three pulsating buttons, two RecyclerViews, two ProgressViewAnimations and two plain Views
     * share types. Any swap among same-typed arguments therefore compiles and binds the wrong
     * view, so the parameter order must match the caller exactly.
     */
    public FragmentSecurityBinding(@NonNull ConstraintLayout rootView, @NonNull Group allStates,
            @NonNull ProgressViewAnimation animationPercentProgressView, @NonNull ScanViewAnimation scanView,
            @NonNull RecyclerView secondRecyclerView, @NonNull AppCompatImageView headerImage,
            @NonNull View bgStars, @NonNull TextViewPulsatingAnimation buttonPermissionBlockedOpenSettings,
            @NonNull TextViewPulsatingAnimation buttonPermissionContinue,
            @NonNull TextViewPulsatingAnimation buttonStartActive, @NonNull TextView buttonStartInactive,
            @NonNull TextView textCount, @NonNull ToolbarBinding toolbar, @NonNull Group stateInit,
            @NonNull Group statePermission, @NonNull Group stateVirusList, @NonNull Group stateScan,
            @NonNull Group statePermissionBlocked, @NonNull ProgressViewAnimation stateScanAnimationPercentStepView,
            @NonNull WorkViewAnimation stateScanAnimationWorkView, @NonNull TextView textStatus,
            @NonNull Group stateAppList, @NonNull RecyclerView recyclerView, @NonNull View listShadow,
            @NonNull TextView detailText) {
        this.rootView = rootView;
        this.allStates = allStates;
        this.animationPercentProgressView = animationPercentProgressView;
        this.scanView = scanView;
        this.secondRecyclerView = secondRecyclerView;
        this.headerImage = headerImage;
        this.bgStars = bgStars;
        this.buttonPermissionBlockedOpenSettings = buttonPermissionBlockedOpenSettings;
        this.buttonPermissionContinue = buttonPermissionContinue;
        this.buttonStartActive = buttonStartActive;
        this.buttonStartInactive = buttonStartInactive;
        this.textCount = textCount;
        this.toolbar = toolbar;
        this.stateInit = stateInit;
        this.statePermission = statePermission;
        this.stateVirusList = stateVirusList;
        this.stateScan = stateScan;
        this.statePermissionBlocked = statePermissionBlocked;
        this.stateScanAnimationPercentStepView = stateScanAnimationPercentStepView;
        this.stateScanAnimationWorkView = stateScanAnimationWorkView;
        this.textStatus = textStatus;
        this.stateAppList = stateAppList;
        // The first of the two lists; secondRecyclerView, stored earlier, is the other.
        this.recyclerView = recyclerView;
        this.listShadow = listShadow;
        this.detailText = detailText;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        // Always the root passed to the constructor.
        return rootView;
    }
}
