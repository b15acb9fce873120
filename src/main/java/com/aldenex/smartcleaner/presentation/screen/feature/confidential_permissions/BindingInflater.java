/*
 * Inflates the confidential-permissions scan screen and builds its ScanStatusBinding, as a
 * three-argument function object handed to ConfidentialPermissionsFragment's base class. invoke
 * inflates without attaching, attaches to the parent if asked, then checks eleven child views in a
 * fixed order, each lookup only running if the one before it succeeded. Three of them, the image
 * view, text view and guideline, are checked for presence only and not kept; the toolbar view is
 * wrapped in its own ToolbarBinding. The first lookup that returns null ends the chain and throws
 * with that view's resource name.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.confidential_permissions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.ScanStatusBinding;
import app.ui.binding.ToolbarBinding;

import com.aldenex.smartcleaner.presentation.view.ProgressViewAnimation;
import com.aldenex.smartcleaner.presentation.view.ScanViewAnimation;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Holds no state, so one shared instance serves the fragment's base class.
     */
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        // Arity 3 matches invoke; owner class, name and signature identify the static inflate
        // method this function reference describes.
        super(3, ScanStatusBinding.class,
                "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/aldenex/smartcleaner/databinding/FragmentConfidentialPermissionsBinding;",
                0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflated unattached so addView below is the single point where the view joins the
        // parent, and only when attachToParent is true.
        View rootView = inflater.inflate(2131558484, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }

        // The id of the first view that could not be found is reported below
        int missingId = 2131361988;
        Group firstGroup = (Group) ViewBindings.findChildViewById(rootView, 2131361988);
        if (firstGroup != null) {
            missingId = 2131361991;
            // This image view, the text view below and the guideline must exist, but their
            // references are dropped after the check.
            if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131361991) != null) {
                missingId = 2131361992;
                if ((TextView) ViewBindings.findChildViewById(rootView, 2131361992) != null) {
                    missingId = 2131362001;
                    ProgressViewAnimation progressView = (ProgressViewAnimation) ViewBindings.findChildViewById(rootView, 2131362001);
                    if (progressView != null) {
                        missingId = 2131362005;
                        ScanViewAnimation scanView = (ScanViewAnimation) ViewBindings.findChildViewById(rootView, 2131362005);
                        if (scanView != null) {
                            missingId = 2131362415;
                            if ((Guideline) ViewBindings.findChildViewById(rootView, 2131362415) != null) {
                                missingId = 2131362418;
                                View toolbarView = ViewBindings.findChildViewById(rootView, 2131362418);
                                if (toolbarView != null) {
                                    // The toolbar view is wrapped in its own binding, which the
                                    // fragment later reads for the title and the navigation click.
                                    ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                                    missingId = 2131362524;
                                    // Kept as a plain View, so its concrete type is never checked.
                                    View contentView = ViewBindings.findChildViewById(rootView, 2131362524);
                                    if (contentView != null) {
                                        missingId = com.applovin.sdk.R.id.list_item;
                                        // This id comes from a library's R class rather than the
                                        // app's own numeric ids; the lookup and error reporting
                                        // work the same way.
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, com.applovin.sdk.R.id.list_item);
                                        if (recyclerView != null) {
                                            // Cast before the last two lookups; if the layout root
                                            // is not a ConstraintLayout this throws
                                            // ClassCastException instead of the missing-view
                                            // error.
                                            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                            missingId = 2131363056;
                                            Group secondGroup = (Group) ViewBindings.findChildViewById(rootView, 2131363056);
                                            if (secondGroup != null) {
                                                missingId = 2131363064;
                                                Group thirdGroup = (Group) ViewBindings.findChildViewById(rootView, 2131363064);
                                                if (thirdGroup != null) {
                                                    // Argument order must match the ScanStatusBinding
                                                    // constructor: root, first group, progress view,
                                                    // scan view, toolbar, content view, list, then the
                                                    // second and third groups.
                                                    return new ScanStatusBinding(rootLayout, firstGroup, progressView, scanView, toolbar, contentView, recyclerView, secondGroup, thirdGroup);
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

        // Any null lookup falls through to here; missingId names that view because it is set just
        // before each lookup.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
