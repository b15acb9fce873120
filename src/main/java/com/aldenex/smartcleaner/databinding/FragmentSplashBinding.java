/*
 * Wraps the splash screen's layout. inflate creates the tree, and bind looks up seven views
 * beneath the root in a fixed order, from arrowNext to titleText. bind builds the binding only
 * when every lookup succeeds, and otherwise throws a NullPointerException naming the first view it
 * could not find. Two of the views are ConstraintLayout Groups, which set the visibility of the
 * widgets they reference as a unit. The root, and also the nested innerLayout, must be
 * ConstraintLayouts.
 */
package com.aldenex.smartcleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldenex.smartcleaner.R;

/**
 * Binding of layout fragment_splash. privacyPolicyAndTos sits directly in the root
 * ConstraintLayout, as SplashFragment casts its layout params.
 */
public final class FragmentSplashBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrowNext;

    @NonNull
    public final Button buttonContinue;

    /**
     * A Group that shows or hides the widgets it references together; privacyGroup does the same
     * for its own set.
     */
    @NonNull
    public final Group continueGroup;

    /**
     * A nested ConstraintLayout found by id beneath the root. It is a separate view from rootView,
     * which getRoot returns.
     */
    @NonNull
    public final ConstraintLayout innerLayout;

    @NonNull
    public final Group privacyGroup;

    @NonNull
    public final TextView privacyPolicyAndTos;

    @NonNull
    public final TextView titleText;

    public FragmentSplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowNext,
            @NonNull Button buttonContinue, @NonNull Group continueGroup,
            @NonNull ConstraintLayout innerLayout, @NonNull Group privacyGroup,
            @NonNull TextView privacyPolicyAndTos, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.arrowNext = arrowNext;
        this.buttonContinue = buttonContinue;
        this.continueGroup = continueGroup;
        this.innerLayout = innerLayout;
        this.privacyGroup = privacyGroup;
        this.privacyPolicyAndTos = privacyPolicyAndTos;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflated root, not the parent, reaches bind. A
        // supplied parent still provides the layout params.
        View root = inflater.inflate(R.layout.fragment_splash, parent, false);
        if (attachToParent) {
            // Manual attachment needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first missing view.
     */
    @NonNull
    public static FragmentSplashBinding bind(@NonNull View rootView) {
        // Each nested check first sets id to the view about to be searched. A failure therefore
        // leaves id naming the first missing view, and all deeper lookups are skipped. For
        // example, if innerLayout is absent, the first three lookups succeed, id stays at
        // R.id.innerLayout, and privacyGroup, privacyPolicyAndTos and titleText are never
        // searched.
        int id = R.id.arrowNext;
        ImageView arrowNext = ViewBindings.findChildViewById(rootView, id);
        if (arrowNext != null) {
            id = R.id.buttonContinue;
            Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
            if (buttonContinue != null) {
                id = R.id.continueGroup;
                // findChildViewById casts its result to Group here, so a view with this id but of
                // another type throws ClassCastException rather than being reported as missing.
                Group continueGroup = ViewBindings.findChildViewById(rootView, id);
                if (continueGroup != null) {
                    id = R.id.innerLayout;
                    ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
                    if (innerLayout != null) {
                        id = R.id.privacyGroup;
                        Group privacyGroup = ViewBindings.findChildViewById(rootView, id);
                        if (privacyGroup != null) {
                            id = R.id.privacyPolicyAndTos;
                            TextView privacyPolicyAndTos = ViewBindings.findChildViewById(rootView, id);
                            if (privacyPolicyAndTos != null) {
                                id = R.id.titleText;
                                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                if (titleText != null) {
                                    // The root is cast to ConstraintLayout only once all seven
                                    // views exist, so a root of another type fails here with
                                    // ClassCastException.
                                    return new FragmentSplashBinding((ConstraintLayout) rootView,
                                            arrowNext, buttonContinue, continueGroup, innerLayout,
                                            privacyGroup, privacyPolicyAndTos, titleText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. The message carries the resource name of the id
        // last tried, rather than the raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
