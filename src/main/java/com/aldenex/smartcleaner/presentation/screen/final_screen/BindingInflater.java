/*
 * Turns a LayoutInflater, an optional parent and an attach flag into a FragmentFinalScreenBinding.
 * It inflates the fragment_final_screen layout and attaches it to the parent on request. It then
 * looks up each required child view in a fixed order. The binding is built only when every lookup
 * succeeds. If a lookup fails, the call throws an exception naming the first view found missing.
 */
package com.aldenex.smartcleaner.presentation.screen.final_screen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.databinding.FragmentFinalScreenBinding;
import com.aldenex.smartcleaner.presentation.view.ProgressViewAnimation;
import com.aldenex.smartcleaner.presentation.view.TextViewPulsatingAnimation;
import com.aldenex.smartcleaner.presentation.view.WideProgressBar;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * A Kotlin function reference of arity three, so it can be passed wherever a three-argument
 * function returning the binding is expected, such as the fragment's superclass constructor.
 */
public final class BindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Holds no per-call state, so this single shared instance is the one handed to
     * FinalScreenFragment's constructor.
     */
    public static final BindingInflater instance = new BindingInflater();

    public BindingInflater() {
        // Describes the reference target as FragmentFinalScreenBinding's static
        // inflate(LayoutInflater, ViewGroup, boolean) with its JVM signature, and declares three
        // parameters so callers pass exactly three arguments.
        super(3, FragmentFinalScreenBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/aldenex/" +
                        "smartcleaner/databinding/FragmentFinalScreenBinding;", 0);
    }

    /**
     * Arguments arrive untyped and are cast in order: inflater, parent, attach flag; a wrong type
     * fails with ClassCastException before any inflation happens.
     */
    public FragmentFinalScreenBinding invoke(Object p1, Object p2, Object p3) {

        LayoutInflater inflater = (LayoutInflater) p1;
        ViewGroup parent = (ViewGroup) p2;
        // Unboxing requires a non-null Boolean; a null third argument throws here.
        boolean attachToParent = ((Boolean) p3).booleanValue();
        // Only the inflater is checked; the parent may be null as long as attachToParent is false.
        Intrinsics.checkNotNullParameter(inflater, "p0");

        // Inflates without attaching so the parent only supplies layout parameters; attaching is
        // done separately below, which requires a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.fragment_final_screen, parent, false);

        // The view is added before the lookups run, so if a lookup later throws, the inflated root
        // stays in the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // missingId is set just before each lookup, so when any lookup returns null the nested ifs
        // fall through to the throw with the ID of the view that failed; lookups run in this order
        // and only the first missing view is reported.
        int missingId = R.id.progressView;
        ProgressViewAnimation progressView = (ProgressViewAnimation) ViewBindings.findChildViewById(root, R.id.progressView);
        if (progressView != null) {
            missingId = R.id.arrowNext;
            AppCompatImageView firstImage = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.arrowNext);
            if (firstImage != null) {
                missingId = R.id.barrier;
                // Some lookups, like this one, only verify that the view exists and do not pass it
                // to the binding; the cast still throws ClassCastException if the view has a
                // different type.
                if ((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.barrier) != null) {
                    missingId = R.id.buttonBack;
                    AppCompatImageView secondImage = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.buttonBack);
                    if (secondImage != null) {
                        missingId = R.id.buttonSkip;
                        TextView firstText = (TextView) ViewBindings.findChildViewById(root, R.id.buttonSkip);
                        if (firstText != null) {
                            missingId = R.id.buttonSystemCleaning;
                            TextViewPulsatingAnimation pulseText = (TextViewPulsatingAnimation) ViewBindings.findChildViewById(root, R.id.buttonSystemCleaning);
                            if (pulseText != null) {
                                missingId = R.id.endGameHelp;
                                AppCompatImageView thirdImage = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.endGameHelp);
                                if (thirdImage != null) {
                                    missingId = R.id.end_text;
                                    if ((TextView) ViewBindings.findChildViewById(root, R.id.end_text) != null) {
                                        missingId = R.id.recyclerList;
                                        RecyclerView recyclerList = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerList);
                                        if (recyclerList != null) {
                                            missingId = R.id.recyclerListBackgroundCard;
                                            if ((CardView) ViewBindings.findChildViewById(root, R.id.recyclerListBackgroundCard) != null) {
                                                missingId = R.id.recyclerListBackgroundLayout;
                                                ConstraintLayout recyclerListBackgroundLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.recyclerListBackgroundLayout);
                                                if (recyclerListBackgroundLayout != null) {
                                                    missingId = R.id.star_image;
                                                    AppCompatImageView fourthImage = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.star_image);
                                                    if (fourthImage != null) {
                                                        missingId = R.id.text_guide;
                                                        if ((Guideline) ViewBindings.findChildViewById(root, R.id.text_guide) != null) {
                                                            missingId = R.id.textLayout;
                                                            LinearLayout textLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.textLayout);
                                                            if (textLayout != null) {
                                                                missingId = R.id.textSecond;
                                                                TextView secondaryText = (TextView) ViewBindings.findChildViewById(root, R.id.textSecond);
                                                                if (secondaryText != null) {
                                                                    missingId = R.id.wide_progress_bar;
                                                                    WideProgressBar wideProgressBar =
                                                                          (WideProgressBar) ViewBindings.findChildViewById(root, R.id.wide_progress_bar);
                                                                    if (wideProgressBar != null) {
                                                                        missingId = R.id.wide_progress_bar_text;
                                                                        TextView thirdText = (TextView) ViewBindings.findChildViewById(root, R.id.wide_progress_bar_text);
                                                                        if (thirdText != null) {
                                                                            // These last two lookups use numeric IDs directly
                                                                            // and, like the other presence-only checks, are not
                                                                            // stored in the binding.
                                                                            missingId = 2131363101;
                                                                            if ((TextView) ViewBindings.findChildViewById(root, 2131363101) != null) {
                                                                                missingId = 2131363156;
                                                                                if ((TextView) ViewBindings.findChildViewById(root, 2131363156) != null) {

                                                                                    // The root must be a ConstraintLayout or this cast
                                                                                    // throws; the fourteen arguments are the root
                                                                                    // followed by the thirteen views kept from the
                                                                                    // lookups, in the order the constructor expects.
                                                                                    return new FragmentFinalScreenBinding((ConstraintLayout) root,
                                                                                            progressView,
                                                                                            firstImage,
                                                                                            secondImage,
                                                                                            firstText,
                                                                                            pulseText,
                                                                                            thirdImage,
                                                                                            recyclerList,
                                                                                            recyclerListBackgroundLayout,
                                                                                            fourthImage,
                                                                                            textLayout,
                                                                                            secondaryText,
                                                                                            wideProgressBar,
                                                                                            thirdText);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName gives the full
        // "package:id/name" form, so a missing recyclerList would be reported as "Missing required
        // view with ID: …:id/recyclerList".
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
 }
