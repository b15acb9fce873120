/*
 * Inflates the security screen's layout and binds it into a FragmentSecurityBinding, as a
 * three-argument function object that takes an inflater, a parent and an attach flag. Its one
 * method inflates the root and attaches it if asked. It then looks up each required child id in a
 * fixed order, and builds the binding from the root, the found views and a nested ToolbarBinding
 * only when every lookup succeeds. The first missing child stops the chain and is reported by
 * resource name in a NullPointerException, and some ids are checked only for presence and never
 * reach the binding.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.security;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.aldenex.smartcleaner.presentation.view.ProgressViewAnimation;
import com.aldenex.smartcleaner.presentation.view.ScanViewAnimation;
import com.aldenex.smartcleaner.presentation.view.TextViewPulsatingAnimation;
import com.aldenex.smartcleaner.presentation.view.WorkViewAnimation;

import databinding.FragmentSecurityBinding;
import app.ui.binding.ToolbarBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless: the class has no fields and each call works only on its arguments, so one shared
 * instance can serve every inflation.
 */
public final class BindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * SecurityFragment passes this instance to its superclass constructor, so every screen
     * instance inflates through the same object.
     */
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        // Arity 3 matches the three arguments invoke takes; the remaining arguments name
        // FragmentSecurityBinding's static inflate method and its JVM signature as the function
        // this object refers to.
        super(3, FragmentSecurityBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/aldenex/smartcleaner/databinding/FragmentSecurityBinding;", 0);
    }

    /**
     * Arguments arrive as Object and are cast, so a wrong type raises ClassCastException and a
     * null attach flag fails when unboxed. The method returns a fully populated binding or throws;
     * it never returns null.
     */
    @Override
    public final FragmentSecurityBinding invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        // All three casts run before inflating, so a wrong argument type or a null flag fails
        // before any view is created.
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        // Only the inflater is null-checked; parent may be null as long as attachToParent is
        // false.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflating with the parent but attach false lets the root take layout parameters from the
        // parent's type without being added to it yet; the flag below then decides whether to
        // attach.
        View view = inflater.inflate(2131558516, parent, false);
        // Attaching by hand rather than through inflate keeps view as the inflated root, since
        // inflate with attach true would return the parent instead. A true flag with a null parent
        // fails here.
        if (attachToParent) {
            parent.addView(view);
        }

        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id = 2131361988;
        // findChildViewById returns null when no descendant of the root carries the id, which
        // sends control past the whole chain to the throw; a view of another class under the id
        // fails the cast instead.
        Group animationGroup = (Group) ViewBindings.findChildViewById(view, 2131361988);
        if (animationGroup != null) {
            // Each step stores the id it is about to look up before the lookup, so on failure id
            // names the lookup that returned null. For example, if this progress view is absent,
            // id stays 2131362001 and the thrown message carries that id's resource name.
            id = 2131362001;
            ProgressViewAnimation animationPercentProgressView = (ProgressViewAnimation) ViewBindings.findChildViewById(view, 2131362001);
            if (animationPercentProgressView != null) {
                id = 2131362005;
                ScanViewAnimation scanView = (ScanViewAnimation) ViewBindings.findChildViewById(view, 2131362005);
                if (scanView != null) {
                    id = 2131362015;
                    // Two RecyclerViews are bound, appsRecyclerView here and stateListRecyclerView
                    // later, and both must be present.
                    RecyclerView appsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362015);
                    if (appsRecyclerView != null) {
                        id = 2131362089;
                        AppCompatImageView headerImage = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362089);
                        if (headerImage != null) {
                            id = 2131362091;
                            // Looked up as a plain View, so any view class under this id passes
                            // the check without a cast.
                            View backgroundView = ViewBindings.findChildViewById(view, 2131362091);
                            if (backgroundView != null) {
                                id = 2131362161;
                                // SecurityFragment.setupViews sets click listeners on these three
                                // pulsating views and on the inactive start text below.
                                TextViewPulsatingAnimation buttonPermissionBlockedOpenSettings = (TextViewPulsatingAnimation) ViewBindings.findChildViewById(view, 2131362161);
                                if (buttonPermissionBlockedOpenSettings != null) {
                                    id = 2131362162;
                                    TextViewPulsatingAnimation buttonPermissionContinue = (TextViewPulsatingAnimation) ViewBindings.findChildViewById(view, 2131362162);
                                    if (buttonPermissionContinue != null) {
                                        id = 2131362179;
                                        TextViewPulsatingAnimation buttonStartActive = (TextViewPulsatingAnimation) ViewBindings.findChildViewById(view, 2131362179);
                                        if (buttonStartActive != null) {
                                            id = 2131362180;
                                            // Unlike the pulsating buttons above, the inactive
                                            // start control is cast only to TextView, so any
                                            // TextView subclass is accepted.
                                            TextView buttonStartInactive = (TextView) ViewBindings.findChildViewById(view, 2131362180);
                                            if (buttonStartInactive != null) {
                                                id = 2131362262;
                                                TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, 2131362262);
                                                if (descriptionText != null) {
                                                    id = 2131362263;
                                                    // Presence-only check: the LinearLayout must exist
                                                    // for the chain to continue, but its reference is
                                                    // discarded and never reaches the binding. The same
                                                    // holds for every other unassigned lookup further
                                                    // down.
                                                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362263) != null) {
                                                        id = 2131362282;
                                                        if ((TextView) ViewBindings.findChildViewById(view, 2131362282) != null) {
                                                            id = 2131362415;
                                                            if ((Guideline) ViewBindings.findChildViewById(view, 2131362415) != null) {
                                                                id = 2131362418;
                                                                // The view under this id is wrapped by
                                                                // ToolbarBinding.bind, giving the nested title and
                                                                // toolbar fields that setupViews uses.
                                                                View toolbarView = ViewBindings.findChildViewById(view, 2131362418);
                                                                if (toolbarView != null) {
                                                                    // bind runs as soon as the toolbar view is found,
                                                                    // before the later lookups, so its result is built
                                                                    // even if a later child turns out to be missing and
                                                                    // the method throws.
                                                                    ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                                                                    // This step uses the named R.id.icon constant rather
                                                                    // than a literal; failure reporting works the same
                                                                    // way.
                                                                    id = com.aldenex.smartcleaner.R.id.icon;
                                                                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, com.aldenex.smartcleaner.R.id.icon) != null) {
                                                                        id = 2131362858;
                                                                        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362858) != null) {
                                                                            id = 2131362859;
                                                                            if ((TextView) ViewBindings.findChildViewById(view, 2131362859) != null) {
                                                                                id = 2131362860;
                                                                                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362860) != null) {
                                                                                    id = 2131362871;
                                                                                    if ((TextView) ViewBindings.findChildViewById(view, 2131362871) != null) {
                                                                                        // The root must be a ConstraintLayout. The cast runs
                                                                                        // mid-chain, only after all earlier children were
                                                                                        // found, and a different root class throws
                                                                                        // ClassCastException instead of the missing-view
                                                                                        // error.
                                                                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                                        id = 2131363057;
                                                                                        // Group views collect other views by id; only their
                                                                                        // presence is verified here, not which views they
                                                                                        // reference.
                                                                                        Group stateInitialGroup = (Group) ViewBindings.findChildViewById(view, 2131363057);
                                                                                        if (stateInitialGroup != null) {
                                                                                            id = 2131363060;
                                                                                            Group statePermissionGroup = (Group) ViewBindings.findChildViewById(view, 2131363060);
                                                                                            if (statePermissionGroup != null) {
                                                                                                id = 2131363061;
                                                                                                // From here the lookups are flattened in indentation
                                                                                                // but still nested: each if opens a block closed by
                                                                                                // the run of braces after the return.
                                                                                                if ((TextView) ViewBindings.findChildViewById(view, 2131363061) != null) {
                                                                                                id = 2131363062;
                                                                                                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131363062) != null) {
                                                                                                id = 2131363063;
                                                                                                if ((TextView) ViewBindings.findChildViewById(view, 2131363063) != null) {
                                                                                                id = 2131363066;
                                                                                                Group stateResultGroup = (Group) ViewBindings.findChildViewById(view, 2131363066);
                                                                                                if (stateResultGroup != null) {
                                                                                                id = 2131363067;
                                                                                                Group stateScanGroup = (Group) ViewBindings.findChildViewById(view, 2131363067);
                                                                                                if (stateScanGroup != null) {
                                                                                                id = 2131363068;
                                                                                                Group stateScanProgressGroup = (Group) ViewBindings.findChildViewById(view, 2131363068);
                                                                                                if (stateScanProgressGroup != null) {
                                                                                                id = 2131363069;
                                                                                                // Both this step view and
                                                                                                // animationPercentProgressView are
                                                                                                // ProgressViewAnimation instances; SecurityFragment
                                                                                                // drives them separately, one in startScanAnimation
                                                                                                // and one in startPercentAnimation.
                                                                                                ProgressViewAnimation stateScanAnimationPercentStepView = (ProgressViewAnimation) ViewBindings.findChildViewById(view, 2131363069);
                                                                                                if (stateScanAnimationPercentStepView != null) {
                                                                                                id = 2131363070;
                                                                                                // SecurityFragment pauses, resumes and animates this
                                                                                                // work view, and also sets its images in setupViews.
                                                                                                WorkViewAnimation stateScanAnimationWorkView = (WorkViewAnimation) ViewBindings.findChildViewById(view, 2131363070);
                                                                                                if (stateScanAnimationWorkView != null) {
                                                                                                id = 2131363071;
                                                                                                TextView stateScanText = (TextView) ViewBindings.findChildViewById(view, 2131363071);
                                                                                                if (stateScanText != null) {
                                                                                                id = 2131363072;
                                                                                                // Three consecutive presence-only TextViews; any one
                                                                                                // missing still aborts the whole binding.
                                                                                                if ((TextView) ViewBindings.findChildViewById(view, 2131363072) != null) {
                                                                                                id = 2131363073;
                                                                                                if ((TextView) ViewBindings.findChildViewById(view, 2131363073) != null) {
                                                                                                id = 2131363074;
                                                                                                if ((TextView) ViewBindings.findChildViewById(view, 2131363074) != null) {
                                                                                                id = 2131363077;
                                                                                                // The list state's views (group, recycler, shadow, a
                                                                                                // presence-only LinearLayout and title) are the last
                                                                                                // five lookups, and the title is the final required
                                                                                                // child.
                                                                                                Group stateListGroup = (Group) ViewBindings.findChildViewById(view, 2131363077);
                                                                                                if (stateListGroup != null) {
                                                                                                id = 2131363078;
                                                                                                RecyclerView stateListRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131363078);
                                                                                                if (stateListRecyclerView != null) {
                                                                                                id = 2131363079;
                                                                                                // Looked up as a plain View like backgroundView, so
                                                                                                // only its presence matters.
                                                                                                View stateListShadow = ViewBindings.findChildViewById(view, 2131363079);
                                                                                                if (stateListShadow != null) {
                                                                                                id = 2131363080;
                                                                                                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131363080) != null) {
                                                                                                id = 2131363081;
                                                                                                TextView stateListTitle = (TextView) ViewBindings.findChildViewById(view, 2131363081);
                                                                                                if (stateListTitle != null) {
                                                                                                // Reached only when every lookup succeeded. The
                                                                                                // argument order must match
                                                                                                // FragmentSecurityBinding's constructor, with the
                                                                                                // root passed first and the presence-only views left
                                                                                                // out.
                                                                                                return new FragmentSecurityBinding(rootLayout, animationGroup, animationPercentProgressView,
                                                                                                        scanView, appsRecyclerView, headerImage, backgroundView,
                                                                                                        buttonPermissionBlockedOpenSettings, buttonPermissionContinue, buttonStartActive,
                                                                                                        buttonStartInactive, descriptionText, toolbar, stateInitialGroup, statePermissionGroup,
                                                                                                        stateResultGroup, stateScanGroup, stateScanProgressGroup, stateScanAnimationPercentStepView,
                                                                                                        stateScanAnimationWorkView, stateScanText, stateListGroup, stateListRecyclerView, stateListShadow,
                                                                                                        stateListTitle);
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
        }

        // Reached by falling out of whichever if failed, when id holds that lookup's id.
        // getResourceName turns it into the resource's full name, and throws its own exception if
        // the resources do not know the id.
        String resourceName = view.getResources().getResourceName(id);
        // A missing view is a hard failure: the screen cannot be built from a layout that lacks
        // any required child.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
