/*
 * Creates a view holder for the settings list from a parent and a view type. Types 1 and 2 get a
 * title-only row, type 0 a row with a switch, and any other type an app row with icon, card, label
 * and switch. Switch rows get a function reference that passes toggles to the fragment, and the
 * app row also gets a flag read from the settings view model's DataManager. If the inflated layout
 * lacks a required child, the method ends by throwing a NullPointerException that names that
 * child's resource.
 */
package app.spam2;

import com.aldenex.smartcleaner.presentation.screen.feature.spam.settings.SpamSettingsFragment;

import app.ui.binding.SwitchRowBinding;
import app.ui.binding.SwitchOnlyBinding;
import app.ui.binding.LabelOnlyBinding;
import app.status.StatusItem;
import app.status.StatusType;

import adapter.SwitchViewHolder;
import adapter.ItemViewHolder;
import adapter.StatusViewHolder;

import datamanager.DataManager;

import java.util.List;

/** @noinspection all*/
public final class SpamAdapterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public SpamAdapterFactory(List<StatusItem> list, SpamSettingsFragment spamSettingsFragment) {
        super(2);
        this.apps = list;
        this.fragment = spamSettingsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        android.view.ViewGroup viewGroup = (android.view.ViewGroup) obj;
        int intValue = ((Number) obj2).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Rows are inflated with the parent's context and attach set to false, so they get the
        // parent's layout parameters while the list adds them itself.
        android.view.LayoutInflater from = android.view.LayoutInflater.from(viewGroup.getContext());
        // View types 1 and 2 share the title-only row
        boolean z = intValue == 1 || intValue == 2;
        int resourceId;
        android.view.View inflate;
        if (z) {
            inflate = from.inflate(2131558556, viewGroup, false);
            android.widget.TextView textView = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, com.aldenex.smartcleaner.R.id.title);
            if (textView != null) {
                // Whether any app in the list is of the WITHOUT_LIMIT type
                boolean hasWithoutLimit = false;
                // The scan stops at the first WITHOUT_LIMIT item, and an empty list gives false.
                // The result is fixed when the holder is made, so later changes to apps do not
                // reach an existing holder.
                for (StatusItem app : apps) {
                    if (app.type == StatusType.WITHOUT_LIMIT) {
                        hasWithoutLimit = true;
                        break;
                    }
                }
                return new StatusViewHolder(new LabelOnlyBinding((androidx.constraintlayout.widget.ConstraintLayout) inflate, textView), hasWithoutLimit);
            }
            // Reached only when the title view is missing; resourceId names it for the exception
            // at the end.
            resourceId = com.aldenex.smartcleaner.R.id.title;
        } else if (intValue == 0) {
            inflate = from.inflate(2131558555, viewGroup, false);
            android.widget.Switch r9 = (android.widget.Switch) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131363110);
            if (r9 != null) {
                android.widget.TextView textView2 = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131363158);
                // This text view must exist or creation fails, though the binding keeps only the
                // root and the switch.
                if (textView2 != null) {
                    return new SwitchViewHolder(new SwitchOnlyBinding((androidx.constraintlayout.widget.ConstraintLayout) inflate, r9), new AppEnableCheckedRef(fragment));
                }
                resourceId = 2131363158;
            } else {
                resourceId = 2131363110;
            }
        } else {
            inflate = from.inflate(2131558554, viewGroup, false);
            androidx.appcompat.widget.AppCompatImageView imageView = (androidx.appcompat.widget.AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362013);
            if (imageView == null) {
                resourceId = 2131362013;
            } else {
                androidx.cardview.widget.CardView cardView = (androidx.cardview.widget.CardView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362014);
                if (cardView != null) {
                    android.widget.TextView textView3 = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362027);
                    if (textView3 != null) {
                        android.widget.Switch r10 = (android.widget.Switch) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131363110);
                        if (r10 != null) {
                            SwitchRowBinding b = new SwitchRowBinding((androidx.constraintlayout.widget.ConstraintLayout) inflate, imageView, textView3, r10);
                            AppEnableCheckedRefAlt listener = new AppEnableCheckedRefAlt(fragment);
                            SpamSettingsFragment spamSettingsFragment = fragment;
                            // readFlag is read once for each holder created, so a later change to
                            // the stored flag reaches only holders created after it.
                            return new ItemViewHolder(b, listener, DataManager.readFlag(spamSettingsFragment.getSettingsViewModel().dataManager));
                        }
                        resourceId = 2131363110;
                    } else {
                        resourceId = 2131362027;
                    }
                } else {
                    resourceId = 2131362014;
                }
            }
        }
        // Every missing-view branch falls through to here with the resourceId it set; for example,
        // a missing switch in an app row reports that switch's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(resourceId)));
    }

    public final List<StatusItem> apps;
    public final SpamSettingsFragment fragment;
}
