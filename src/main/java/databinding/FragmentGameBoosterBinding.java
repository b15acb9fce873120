/*
 * Holds views of the game booster screen that were already found elsewhere and passed to the
 * public constructor. The constructor only stores each one, so this class does no lookup, no
 * inflation and no checking of its own. getRoot returns the ConstraintLayout that contains
 * everything else, ready to be used as the fragment's content view. Nothing here changes
 * visibility; the Group fields are plain references for whoever holds the binding to show or hide.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldenex.smartcleaner.presentation.view.ProgressViewAnimation;
import com.aldenex.smartcleaner.presentation.view.ScanViewAnimation;
import com.aldenex.smartcleaner.presentation.view.StateView;
import com.aldenex.smartcleaner.presentation.view.WorkViewAnimation;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.binding.ToolbarBinding;

/**
 * Binding of layout fragment_game_booster, built by the game booster's BindingInflater. One group
 * per phase: stateActive (the scan), stateList (the games) and stateWork (the boost); allStates
 * hides them all.
 */
public final class FragmentGameBoosterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Group allStates;

    /**
     * This is one of two ProgressViewAnimation fields; the other is workAnimationPercentStepView,
     * so they can be confused where they are passed in.
     */
    @NonNull
    public final ProgressViewAnimation animationProgressView;

    @NonNull
    public final ScanViewAnimation animationScanView;

    /**
     * Unlike the other fields, this is a nested binding object, not a View.
     */
    @NonNull
    public final ToolbarBinding header;

    @NonNull
    public final View listBackground;

    /**
     * The floating action button that sits next to the game list.
     */
    @NonNull
    public final FloatingActionButton listButtonAdd;

    @NonNull
    public final TextView listButtonCreateShortcut;

    /**
     * Only the view is held here; setting an adapter and a layout manager is up to the caller.
     */
    @NonNull
    public final RecyclerView recyclerGames;

    /**
     * Shows the memory in use, in percent.
     */
    @NonNull
    public final StateView stateView;

    @NonNull
    public final Group stateActive;

    @NonNull
    public final Group stateList;

    @NonNull
    public final Group stateWork;

    @NonNull
    public final ProgressViewAnimation workAnimationPercentStepView;

    @NonNull
    public final WorkViewAnimation workAnimationWorkView;

    /**
     * The app being stopped during the boost.
     */
    @NonNull
    public final TextView titleView;

    /**
     * Every argument is stored exactly as received, with no null check. Four Groups, two
     * ProgressViewAnimations and two TextViews share types, so passing them in the wrong order
     * still compiles and quietly swaps views. The parameter order must match the caller's order
     * exactly.
     */
    public FragmentGameBoosterBinding(@NonNull ConstraintLayout rootView, @NonNull Group allStates,
            @NonNull ProgressViewAnimation animationProgressView, @NonNull ScanViewAnimation animationScanView,
            @NonNull ToolbarBinding header, @NonNull View listBackground,
            @NonNull FloatingActionButton listButtonAdd, @NonNull TextView listButtonCreateShortcut,
            @NonNull RecyclerView recyclerGames, @NonNull StateView stateView, @NonNull Group stateActive,
            @NonNull Group stateList, @NonNull Group stateWork,
            @NonNull ProgressViewAnimation workAnimationPercentStepView,
            @NonNull WorkViewAnimation workAnimationWorkView, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.allStates = allStates;
        this.animationProgressView = animationProgressView;
        this.animationScanView = animationScanView;
        this.header = header;
        this.listBackground = listBackground;
        this.listButtonAdd = listButtonAdd;
        this.listButtonCreateShortcut = listButtonCreateShortcut;
        this.recyclerGames = recyclerGames;
        this.stateView = stateView;
        this.stateActive = stateActive;
        this.stateList = stateList;
        this.stateWork = stateWork;
        this.workAnimationPercentStepView = workAnimationPercentStepView;
        this.workAnimationWorkView = workAnimationWorkView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the stored root, the same instance on every call.
        return rootView;
    }
}
