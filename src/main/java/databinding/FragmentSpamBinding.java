/*
 * Holds the spam screen's views, each already found and passed to the public constructor, which
 * stores them without checks. The state Groups, the list, the clear buttons in active and inactive
 * forms, the enable and permission buttons, the settings icon and the toolbar binding are all
 * plain references. Nothing here changes visibility or attaches adapters. getRoot returns the
 * ConstraintLayout that contains them.
 */
package databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.ToolbarBinding;

import com.aldenex.smartcleaner.presentation.view.ProgressViewAnimation;
import com.aldenex.smartcleaner.presentation.view.TextViewPulsatingAnimation;
import com.aldenex.smartcleaner.presentation.view.WorkViewAnimation;

/**
 * Binding of layout fragment_spam, built by the spam screen's BindingInflater. The arguments come
 * in the inflater's order, each stored under the name the screen uses: allStates holds every state
 * view and one of statePermission, stateList, stateEnable, stateNoItems and interState is shown at a
 * time.
 */
public final class FragmentSpamBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A platform CheckBox, so its checked state is read and set through the standard CheckBox
     * calls.
     */
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final Group allStates;

    /**
     * The percent step progress, shown alongside animationWorkView.
     */
    @NonNull
    public final ProgressViewAnimation animationPercentStepView;

    @NonNull
    public final WorkViewAnimation animationWorkView;

    /**
     * Held as a plain View, so only the base View calls apply to it.
     */
    @NonNull
    public final View circleView;

    /**
     * The pulsating form of the clear button; buttonClearInactive is its plain TextView
     * counterpart.
     */
    @NonNull
    public final TextViewPulsatingAnimation buttonClearActive;

    @NonNull
    public final TextView buttonClearInactive;

    @NonNull
    public final TextViewPulsatingAnimation buttonEnable;

    @NonNull
    public final TextViewPulsatingAnimation buttonPermissionContinue;

    /**
     * The settings button is an image view, not a text button like the others.
     */
    @NonNull
    public final AppCompatImageView buttonSettings;

    /**
     * A nested binding for the included toolbar, not a View.
     */
    @NonNull
    public final ToolbarBinding includedBinding;

    @NonNull
    public final Group interState;

    /**
     * Only the view is held; setting its adapter and layout manager is up to the caller.
     */
    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final Group statePermission;

    @NonNull
    public final Group stateList;

    @NonNull
    public final Group stateEnable;

    @NonNull
    public final Group stateNoItems;

    /**
     * A plain TextView at the bottom of the layout, filled in by the caller.
     */
    @NonNull
    public final TextView footerText;

    /**
     * Six Groups, three TextViewPulsatingAnimations and two TextViews share types among the
     * parameters. A wrong argument order therefore compiles and swaps views silently. Each value
     * is stored as given, with no null check.
     */
    public FragmentSpamBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
            @NonNull Group allStates, @NonNull ProgressViewAnimation animationPercentStepView,
            @NonNull WorkViewAnimation animationWorkView, @NonNull View circleView,
            @NonNull TextViewPulsatingAnimation buttonClearActive, @NonNull TextView buttonClearInactive,
            @NonNull TextViewPulsatingAnimation buttonEnable,
            @NonNull TextViewPulsatingAnimation buttonPermissionContinue,
            @NonNull AppCompatImageView buttonSettings, @NonNull ToolbarBinding includedBinding,
            @NonNull Group interState, @NonNull RecyclerView recyclerList,
            @NonNull Group statePermission, @NonNull Group stateList, @NonNull Group stateEnable,
            @NonNull Group stateNoItems, @NonNull TextView footerText) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.allStates = allStates;
        this.animationPercentStepView = animationPercentStepView;
        this.animationWorkView = animationWorkView;
        this.circleView = circleView;
        this.buttonClearActive = buttonClearActive;
        this.buttonClearInactive = buttonClearInactive;
        this.buttonEnable = buttonEnable;
        this.buttonPermissionContinue = buttonPermissionContinue;
        this.buttonSettings = buttonSettings;
        this.includedBinding = includedBinding;
        this.interState = interState;
        this.recyclerList = recyclerList;
        this.statePermission = statePermission;
        this.stateList = stateList;
        this.stateEnable = stateEnable;
        this.stateNoItems = stateNoItems;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The same root instance on every call.
        return rootView;
    }
}
