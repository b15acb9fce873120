/*
 * Holds the views of the main feature screen so callers reach them as typed fields instead of
 * searching the hierarchy. The caller passes twenty-five views to the constructor, which stores
 * them and then finds six more by id under the same root. It wraps two of those found views in
 * each small holder class, ProgressView and StatusLayout. Three fields share the object of another
 * field. Any view the constructor searches for and cannot find throws, so no binding exists with
 * one of its searched views missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.presentation.view.ProgressViewAnimation;
import com.aldenex.smartcleaner.presentation.view.ScanViewAnimation;
import com.aldenex.smartcleaner.presentation.view.TextViewPulsatingAnimation;
import com.aldenex.smartcleaner.presentation.view.WorkViewAnimation;

/**
 * Binding of layout fragment_feature_main (built by feature.main.BindingInflater from its 25
 * views). The step texts, the progress bar and the status line are found in the root here. Some
 * views are read under two names: recyclerView / appList, toolbarLayout / header and
 * imageIcon / iconApp.
 */
public final class FragmentFeatureMainBinding implements ViewBinding {
    /**
     * The screen's top view, and the one getRoot returns; it is the root every by-id lookup in the
     * constructor searches under.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Group allStates;

    @NonNull
    public final ProgressViewAnimation animationProgressView;

    @NonNull
    public final ProgressViewAnimation animationPercentProgressView;

    @NonNull
    public final ProgressViewAnimation animationPercentStepView;

    @NonNull
    public final ScanViewAnimation animationScanView;

    @NonNull
    public final WorkViewAnimation animationWorkView;

    @NonNull
    public final AppCompatImageView imageIcon;

    @NonNull
    public final AppCompatImageView iconApp;

    @NonNull
    public final View bgStars;

    @NonNull
    public final TextViewPulsatingAnimation buttonPermissionOk;

    @NonNull
    public final TextView buttonPermissionSkip;

    @NonNull
    public final TextViewPulsatingAnimation buttonStartActive;

    @NonNull
    public final TextView buttonStartInactive;

    @NonNull
    public final TextView selectedTotalText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final ToolbarBinding toolbarLayout;

    @NonNull
    public final ToolbarBinding header;

    @NonNull
    public final AppCompatImageView imageStatus;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView appList;

    @NonNull
    public final LinearLayout permissionContainer;

    @NonNull
    public final Group stateActive;

    @NonNull
    public final Group stateList;

    @NonNull
    public final Group stateWorks;

    @NonNull
    public final TextView textSummary;

    @NonNull
    public final TextView currentAppName;

    @NonNull
    public final TextView stepTitle;

    @NonNull
    public final TextView stepHeader;

    @NonNull
    public final TextView stepSubtitle;

    @NonNull
    public final TextView stepDescription;

    @NonNull
    public final ProgressView progressView;

    @NonNull
    public final StatusLayout layoutStatus;

    /**
     * The constructor takes twenty-five views, and the order of its parameters differs from the
     * order of the fields. Callers that pass arguments by position must follow this signature.
     */
    public FragmentFeatureMainBinding(@NonNull ConstraintLayout rootView, @NonNull Group allStates,
            @NonNull ProgressViewAnimation animationProgressView,
            @NonNull ProgressViewAnimation animationPercentProgressView,
            @NonNull ProgressViewAnimation animationPercentStepView,
            @NonNull ScanViewAnimation animationScanView,
            @NonNull WorkViewAnimation animationWorkView, @NonNull AppCompatImageView imageIcon,
            @NonNull View bgStars, @NonNull TextViewPulsatingAnimation buttonPermissionOk,
            @NonNull TextView buttonPermissionSkip,
            @NonNull TextViewPulsatingAnimation buttonStartActive,
            @NonNull TextView buttonStartInactive, @NonNull TextView selectedTotalText,
            @NonNull TextView titleText, @NonNull TextView statusText,
            @NonNull ToolbarBinding toolbarLayout, @NonNull AppCompatImageView imageStatus,
            @NonNull RecyclerView recyclerView, @NonNull LinearLayout permissionContainer,
            @NonNull Group stateActive, @NonNull Group stateList, @NonNull Group stateWorks,
            @NonNull TextView textSummary, @NonNull TextView currentAppName) {
        this.rootLayout = rootView;
        this.allStates = allStates;
        this.animationProgressView = animationProgressView;
        this.animationPercentProgressView = animationPercentProgressView;
        this.animationPercentStepView = animationPercentStepView;
        this.animationScanView = animationScanView;
        this.animationWorkView = animationWorkView;
        this.imageIcon = imageIcon;
        // iconApp is the same object as imageIcon, so a listener or image set through one name
        // replaces the one set through the other.
        this.iconApp = imageIcon;
        this.bgStars = bgStars;
        this.buttonPermissionOk = buttonPermissionOk;
        this.buttonPermissionSkip = buttonPermissionSkip;
        this.buttonStartActive = buttonStartActive;
        this.buttonStartInactive = buttonStartInactive;
        this.selectedTotalText = selectedTotalText;
        this.titleText = titleText;
        this.statusText = statusText;
        this.toolbarLayout = toolbarLayout;
        // header and toolbarLayout hold one ToolbarBinding, so both give the same child views.
        this.header = toolbarLayout;
        this.imageStatus = imageStatus;
        this.recyclerView = recyclerView;
        // appList is the same RecyclerView as recyclerView, so an adapter set through either name
        // serves both.
        this.appList = recyclerView;
        this.permissionContainer = permissionContainer;
        this.stateActive = stateActive;
        this.stateList = stateList;
        this.stateWorks = stateWorks;
        this.textSummary = textSummary;
        this.currentAppName = currentAppName;
        // These lookups run after every passed view is stored, in this order. If any of the four
        // step ids is absent, require throws from the constructor, so the caller never receives a
        // partly built binding.
        this.stepTitle = require(rootView, R.id.stepTitle);
        this.stepHeader = require(rootView, R.id.stepHeader);
        this.stepSubtitle = require(rootView, R.id.stepSubtitle);
        this.stepDescription = require(rootView, R.id.stepDescription);
        // Java evaluates arguments left to right, so progressView is sought before progressBar.
        // The type T is inferred from the ProgressView constructor, so a view of another class
        // under either id fails with ClassCastException. Both are searched from the screen's root,
        // so the bar is the first R.id.progressBar met in child order.
        this.progressView = new ProgressView(require(rootView, R.id.progressView),
                require(rootView, R.id.progressBar));
        // The status root is typed View, so any view under layoutStatus fits, while textStatus
        // must be a TextView or the call fails with ClassCastException.
        this.layoutStatus = new StatusLayout(require(rootView, R.id.layoutStatus),
                require(rootView, R.id.textStatus));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * ViewBindings.findChildViewById returns null when root is not a ViewGroup. Otherwise it runs
     * findViewById on each child in turn, so root's own id is never matched and the first match in
     * child order wins. A null result becomes a NullPointerException that names the id's resource.
     */
    private static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    root.getResources().getResourceName(id)));
        }
        return view;
    }

    /** The work's progress bar in its row. */
    public static final class ProgressView {
        @NonNull
        public final LinearLayout root;

        @NonNull
        public final ProgressBar progressBar;

        public ProgressView(@NonNull LinearLayout root, @NonNull ProgressBar progressBar) {
            this.root = root;
            this.progressBar = progressBar;
        }
    }

    /** The line naming the item the work is at. */
    public static final class StatusLayout {
        @NonNull
        public final View root;

        @NonNull
        public final TextView textStatus;

        public StatusLayout(@NonNull View root, @NonNull TextView textStatus) {
            this.root = root;
            this.textStatus = textStatus;
        }
    }
}
