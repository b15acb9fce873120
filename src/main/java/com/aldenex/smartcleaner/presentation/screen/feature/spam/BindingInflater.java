/*
 * Inflates the spam screen layout and binds its views into a FragmentSpamBinding, acting as a
 * three-argument function of inflater, parent and attach flag that SpamFragment hands to its base
 * class through the shared INSTANCE. invoke inflates without attaching, adds the root to the
 * parent only when asked, then looks up each required child id in turn. The first id absent from
 * the layout aborts the whole bind with a NullPointerException naming that id's resource name. The
 * included toolbar is bound through its own binding, and the root is cast to ConstraintLayout
 * before the binding object is built.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.spam;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.presentation.view.ProgressViewAnimation;
import com.aldenex.smartcleaner.presentation.view.TextViewPulsatingAnimation;
import com.aldenex.smartcleaner.presentation.view.WorkViewAnimation;

import databinding.FragmentSpamBinding;
import app.ui.binding.ToolbarBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * A single shared instance; the function keeps no state, so one object serves every fragment
     * instance.
     */
    public final static BindingInflater INSTANCE = new BindingInflater();

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater p0 = (LayoutInflater) inflaterArg;
        ViewGroup p1 = (ViewGroup) parentArg;
        boolean p2 = (Boolean) attachArg;
        // Only the inflater is null-checked. The parent may be null as long as attach is false,
        // because inflate with attachToRoot false accepts a null root.
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Inflating with attachToRoot false keeps the returned view as the layout's own root
        // rather than the parent. Passing the parent still lets the root's layout params be
        // generated from it.
        View rootView = p0.inflate(R.layout.fragment_spam, (ViewGroup) p1, false);

        // When attach is true the parent must be non-null, or addView throws.
        if (p2) {
            p1.addView(rootView);
        }

        // Each lookup searches the inflated hierarchy by id, and the resource name is resolved
        // only to build the exception message. For example, a layout without the checkbox id fails
        // here, before any later id is checked.
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.checkBox);
        if (checkBox == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.checkBox);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // Group is a constraint-layout helper rather than a drawn widget, but it carries an id and
        // is required exactly like the visible views.
        Group contentGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.contentGroup);
        if (contentGroup == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.contentGroup);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        TextView description = (TextView) ViewBindings.findChildViewById(rootView, R.id.description);
        if (description == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.description);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // A cast like this throws ClassCastException if the id sits on a view of a different type.
        // That failure is separate from the NullPointerException raised for a missing id.
        ProgressViewAnimation progressView = (ProgressViewAnimation) ViewBindings.findChildViewById(rootView, R.id.progress_view);
        if (progressView == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.progress_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        WorkViewAnimation workView = (WorkViewAnimation) ViewBindings.findChildViewById(rootView, R.id.workView);
        if (workView == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.workView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // circleView is kept as a plain View, so a view of any type with this id passes the check.
        View circleView = ViewBindings.findChildViewById(rootView, R.id.circleView);
        if (circleView == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.circleView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        TextViewPulsatingAnimation pulseTextFirst = (TextViewPulsatingAnimation) ViewBindings.findChildViewById(rootView, R.id.pulse_text_first);
        if (pulseTextFirst == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.pulse_text_first);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleText);
        if (titleText == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.titleText);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        TextViewPulsatingAnimation pulseTextSecond = (TextViewPulsatingAnimation) ViewBindings.findChildViewById(rootView, R.id.pulse_text_second);
        if (pulseTextSecond == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.pulse_text_second);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        TextViewPulsatingAnimation pulseTextThird = (TextViewPulsatingAnimation) ViewBindings.findChildViewById(rootView, R.id.pulse_text_third);
        if (pulseTextThird == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.pulse_text_third);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iconImage);
        if (iconImage == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.iconImage);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // A Guideline only positions other views, yet the bind still fails if it is missing.
        Guideline contentStartGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.contentStartGuideline);
        if (contentStartGuideline == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.contentStartGuideline);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The included toolbar is first found as a plain view, so a missing include reports the
        // includedLayout id. ToolbarBinding.bind then binds the toolbar's children from that
        // subtree.
        View includedView = ViewBindings.findChildViewById(rootView, R.id.includedLayout);
        if (includedView == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.includedLayout);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ToolbarBinding includedBinding = ToolbarBinding.bind(includedView);

        // The icon id is shared with the libraries' resources (R.id.icon).
        AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
        if (icon == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.icon);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The history views follow the same fail-fast rule. When several ids are missing, the
        // order of these checks decides which one is reported.
        Group historyGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.historyGroup);
        if (historyGroup == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.historyGroup);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        AppCompatImageView historyImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.historyImage);
        if (historyImage == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.historyImage);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        TextView historyText = (TextView) ViewBindings.findChildViewById(rootView, R.id.historyText);
        if (historyText == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.historyText);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        RecyclerView recyclerList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerList);
        if (recyclerList == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.recyclerList);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        LinearLayout imagesLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.imagesLayout);
        if (imagesLayout == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.imagesLayout);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The root is cast only after the earlier child checks pass. A layout whose root is not a
        // ConstraintLayout throws ClassCastException here.
        ConstraintLayout root = (ConstraintLayout) rootView;

        // Lookups resume after the root cast. A layout with a wrong root type therefore fails with
        // ClassCastException even if these later ids are also missing.
        AppCompatImageView iconPartOne = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iconPartOne);
        if (iconPartOne == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.iconPartOne);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        AppCompatImageView iconPartTwo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iconPartTwo);
        if (iconPartTwo == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.iconPartTwo);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        Group firstGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.firstGroup);
        if (firstGroup == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.firstGroup);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        Group secondGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.secondGroup);
        if (secondGroup == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.secondGroup);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        Group thirdGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.thirdGroup);
        if (thirdGroup == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.thirdGroup);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        Group fourGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.fourGroup);
        if (fourGroup == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.fourGroup);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        TextView textSlash = (TextView) ViewBindings.findChildViewById(rootView, R.id.textSlash);
        if (textSlash == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.textSlash);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, R.id.footerText);
        if (footerText == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.footerText);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // This is the last required id, so reaching the return means every lookup above succeeded.
        TextView topText = (TextView) ViewBindings.findChildViewById(rootView, R.id.topText);
        if (topText == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.topText);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The constructor takes its views by position. Reordering these arguments would silently
        // swap fields of the same type, such as the four Group views or the three pulsating text
        // views.
        return new FragmentSpamBinding(root, checkBox, contentGroup, progressView, workView, circleView, pulseTextFirst, titleText, pulseTextSecond, pulseTextThird, iconImage, includedBinding, historyGroup, recyclerList, firstGroup, secondGroup, thirdGroup, fourGroup, footerText);
    }

    public BindingInflater() {
        // Function-reference metadata: arity 3, owner FragmentSpamBinding, the name inflate and
        // its JVM signature. Kotlin uses these for reflection, equality and toString of the
        // reference; the actual call is done directly by invoke.
        super(3, FragmentSpamBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/aldenex/smartcleaner/databinding/FragmentSpamBinding;",
                0);
    }
}
