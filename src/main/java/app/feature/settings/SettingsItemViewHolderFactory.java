/*
 * Factory for settings rows: it inflates the dual-panel layout against the parent without
 * attaching it, looks up five required child views by ID and builds a DualPanelBinding from them.
 * The binding is wrapped in a SettingsItemViewHolder whose click callback is a
 * SettingsItemClickHandler bound to the fragment. If any child is missing, the nested checks fall
 * through, and a NullPointerException names the missing ID.
 */
package app.feature.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.presentation.screen.settings.SettingsFragment;
import com.aldenex.smartcleaner.presentation.screen.settings.items.SettingsItemViewHolder;

import app.ui.binding.DualPanelBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsItemViewHolderFactory extends Lambda<SettingsItemViewHolder>
        implements Function2<ViewGroup, Integer, SettingsItemViewHolder> {
    public final SettingsFragment settingsFragment;

    public SettingsItemViewHolderFactory(SettingsFragment settingsFragment) {
        super(2);
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final SettingsItemViewHolder invoke(ViewGroup p0, Integer p1) {
        ViewGroup parent = p0;
        // The view type is only unboxed: a null throws, and every type gets the same layout.
        p1.intValue();
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing false leaves attaching the view to the caller, while parent still supplies the
        // layout params for the inflated root.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_dual_panel,
                                                                     parent, false);
        // id is reassigned before each lookup, in the order action, icon, panelSubTitle,
        // panelTitle, titles. When a check fails, it still holds the ID that was not found.
        int id = R.id.action;
        LinearLayout action = ViewBindings.findChildViewById(view, id);
        if (action != null) {
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon != null) {
                id = R.id.panelSubTitle;
                TextView panelSubTitle = ViewBindings.findChildViewById(view, id);
                if (panelSubTitle != null) {
                    id = R.id.panelTitle;
                    TextView panelTitle = ViewBindings.findChildViewById(view, id);
                    if (panelTitle != null) {
                        id = R.id.titles;
                        TextView titles = ViewBindings.findChildViewById(view, id);
                        if (titles != null) {
                            // The root view is cast to LinearLayout, so the layout's root must be
                            // one or this throws ClassCastException.
                            DualPanelBinding binding =
                                    new DualPanelBinding((LinearLayout) view, action, icon,
                                                         panelSubTitle, panelTitle, titles);
                            SettingsFragment settingsFragment = this.settingsFragment;
                            SettingsItemClickHandler clickHandler = new SettingsItemClickHandler(settingsFragment);
                            return new SettingsItemViewHolder(binding,
                                                              clickHandler);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
