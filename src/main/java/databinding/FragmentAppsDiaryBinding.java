/*
 * Holds the views of one inflated apps-diary screen in final fields and returns the outermost
 * layout from getRoot. StateCollector drives these views. For each new state it first hides
 * allStates, then makes exactly one of statePermission, stateInit or stateList visible.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldenex.smartcleaner.presentation.view.ProgressViewAnimation;
import com.aldenex.smartcleaner.presentation.view.ScanViewAnimation;
import com.aldenex.smartcleaner.presentation.view.TextViewPulsatingAnimation;

import app.ui.binding.ToolbarBinding;

/**
 * Binding of layout fragment_apps_diary, built by AppsDiaryFragment$BindingInflater. One group
 * per state: statePermission (the usage access prompt), stateInit (the scan) and stateList (the
 * two tabs with the total and the list of apps); allStates hides them all.
 */
public final class FragmentAppsDiaryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * StateCollector hides this group before every state change. Any view of the three state
     * groups that it does not reference would stay visible from the previous state.
     */
    @NonNull
    public final Group allStates;

    /**
     * Animated starting from 0 during the Loading state; its end action is the fragment's
     * OnAnimationEndAction.
     */
    @NonNull
    public final ProgressViewAnimation animationPercentProgressView;

    @NonNull
    public final ScanViewAnimation scanView;

    @NonNull
    public final TextViewPulsatingAnimation buttonPermissionContinue;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final View listItemDataContainer;

    /**
     * StateCollector compares this list's adapter by identity with the fragment's stored adapter.
     * If they are the same object, only the rows are replaced; otherwise a new adapter is attached
     * and the reveal runs.
     */
    @NonNull
    public final RecyclerView listItem;

    /**
     * Its context loads the reveal animation, which is started on this layout only when a new
     * adapter is attached.
     */
    @NonNull
    public final LinearLayout listSummaryLayout;

    @NonNull
    public final Group stateInit;

    @NonNull
    public final Group stateList;

    @NonNull
    public final Group statePermission;

    /**
     * The today tab.
     */
    @NonNull
    public final TextView titleText;

    /**
     * The tab of the longer period.
     */
    @NonNull
    public final TextView subtitleText;

    /**
     * Set to the state's value each time a list state is shown, including on tab changes.
     */
    @NonNull
    public final TextView valueTotalText;

    public FragmentAppsDiaryBinding(@NonNull ConstraintLayout rootView, @NonNull Group allStates,
            @NonNull ProgressViewAnimation animationPercentProgressView, @NonNull ScanViewAnimation scanView,
            @NonNull TextViewPulsatingAnimation buttonPermissionContinue, @NonNull ToolbarBinding toolbar,
            @NonNull View listItemDataContainer, @NonNull RecyclerView listItem,
            @NonNull LinearLayout listSummaryLayout, @NonNull Group stateInit,
            @NonNull Group stateList, @NonNull Group statePermission, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull TextView valueTotalText) {
        this.rootView = rootView;
        this.allStates = allStates;
        this.animationPercentProgressView = animationPercentProgressView;
        this.scanView = scanView;
        this.buttonPermissionContinue = buttonPermissionContinue;
        this.toolbar = toolbar;
        this.listItemDataContainer = listItemDataContainer;
        this.listItem = listItem;
        this.listSummaryLayout = listSummaryLayout;
        this.stateInit = stateInit;
        this.stateList = stateList;
        this.statePermission = statePermission;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueTotalText = valueTotalText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
