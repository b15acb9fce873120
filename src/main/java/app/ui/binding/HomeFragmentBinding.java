/*
 * Binds the home screen's layout, whose root is a ConstraintLayout, to nineteen typed fields.
 * inflate builds the layout and can add it to parent; it then hands the root to bind. bind looks
 * up every id in one loop and fills an array, whose slots are cast by position into the
 * constructor's arguments. The constructor itself only stores the references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.presentation.view.ProgressViewAnimation;
import com.aldenex.smartcleaner.presentation.view.WideProgressBar;

/**
 * Binding of layout fragment_home (HomeFragment names it FragmentHomeBinding): the header with
 * device name, score bar and step, the recommendation row, the tool grid, the buttons and the
 * tooltip group.
 */
public final class HomeFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout mainContainer;
    @NonNull
    public final LinearLayout topView;
    @NonNull
    public final TextView deviceName;
    @NonNull
    public final WideProgressBar progressBar;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final ProgressViewAnimation stepView;
    @NonNull
    public final LinearLayout buttonPersonalRecommendations;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView personalText;
    @NonNull
    public final ImageView iconEnd;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout buttonNoAds;
    @NonNull
    public final AppCompatImageView notificationAds;
    @NonNull
    public final TextView buttonAddWidget;
    @NonNull
    public final TextView buttonPermissions;
    @NonNull
    public final View tooltipBg;
    @NonNull
    public final TextView tooltipButtonClose;
    @NonNull
    public final TextView tooltipButtonAddNow;
    @NonNull
    public final Group tooltip;

    /**
     * Stores the nineteen views without checking them. bind is the route that ensures each one was
     * found.
     */
    public HomeFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout mainContainer,
            @NonNull LinearLayout topView, @NonNull TextView deviceName,
            @NonNull WideProgressBar progressBar, @NonNull TextView progressText,
            @NonNull ProgressViewAnimation stepView,
            @NonNull LinearLayout buttonPersonalRecommendations, @NonNull ImageView icon,
            @NonNull TextView personalText, @NonNull ImageView iconEnd,
            @NonNull RecyclerView recyclerView, @NonNull FrameLayout buttonNoAds,
            @NonNull AppCompatImageView notificationAds, @NonNull TextView buttonAddWidget,
            @NonNull TextView buttonPermissions, @NonNull View tooltipBg,
            @NonNull TextView tooltipButtonClose, @NonNull TextView tooltipButtonAddNow,
            @NonNull Group tooltip) {
        this.rootView = rootView;
        this.mainContainer = mainContainer;
        this.topView = topView;
        this.deviceName = deviceName;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.stepView = stepView;
        this.buttonPersonalRecommendations = buttonPersonalRecommendations;
        this.icon = icon;
        this.personalText = personalText;
        this.iconEnd = iconEnd;
        this.recyclerView = recyclerView;
        this.buttonNoAds = buttonNoAds;
        this.notificationAds = notificationAds;
        this.buttonAddWidget = buttonAddWidget;
        this.buttonPermissions = buttonPermissions;
        this.tooltipBg = tooltipBg;
        this.tooltipButtonClose = tooltipButtonClose;
        this.tooltipButtonAddNow = tooltipButtonAddNow;
        this.tooltip = tooltip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so parent only supplies layout params. addView then
        // attaches it when requested, before any view is checked.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first missing view.
     */
    @NonNull
    public static HomeFragmentBinding bind(@NonNull View rootView) {
        // The order of ids is the contract with the casts below. Index i of views holds the view
        // for ids[i], e.g. ids[3] is R.id.progressBar and views[3] is cast to WideProgressBar.
        // Inserting or removing an id shifts every later index, and the casts must move with it.
        int[] ids = {R.id.mainContainer, R.id.topView, R.id.deviceName, R.id.progressBar,
                R.id.progressText, R.id.stepView, R.id.buttonPersonalRecommendations, R.id.icon,
                R.id.personalText, R.id.iconEnd, R.id.recyclerView, R.id.buttonNoAds,
                R.id.notificationAds, R.id.buttonAddWidget, R.id.buttonPermissions, R.id.tooltipBg,
                R.id.tooltipButtonClose, R.id.tooltipButtonAddNow, R.id.tooltip};
        // This array is parallel to ids and stays the same length, so each slot matches by index.
        View[] views = new View[ids.length];
        // The loop stops at the first id with no view. If deviceName (i = 2) is missing, the
        // exception names it and ids from progressBar onward are never searched.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(
                        rootView.getResources().getResourceName(ids[i])));
            }
        }
        // Each cast assumes the layout's view class at that id. A mismatch, such as a plain
        // ProgressBar at views[3], throws ClassCastException after every lookup has passed.
        return new HomeFragmentBinding((ConstraintLayout) rootView, (LinearLayout) views[0],
                (LinearLayout) views[1], (TextView) views[2], (WideProgressBar) views[3],
                (TextView) views[4], (ProgressViewAnimation) views[5], (LinearLayout) views[6],
                (ImageView) views[7], (TextView) views[8], (ImageView) views[9],
                (RecyclerView) views[10], (FrameLayout) views[11], (AppCompatImageView) views[12],
                (TextView) views[13], (TextView) views[14], views[15], (TextView) views[16],
                (TextView) views[17], (Group) views[18]);
    }
}
