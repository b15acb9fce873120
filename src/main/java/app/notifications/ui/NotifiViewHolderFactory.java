/*
 * Creates a row holder from a parent ViewGroup and an integer view type, matching the indices
 * ItemIconMapper derives: 2 gives a header holder over a lone TextView, 0 gives a switch row with
 * a title and subtitle, and any other value gives a switch row with a title only. Each branch
 * inflates its layout with the parent's context, looks up the required children, and wraps them in
 * a binding and then in a holder. Switch holders receive a click callback bound to the fragment,
 * and a missing child ends in a NullPointerException naming that ID's resource name.
 */
package app.notifications.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.ui.binding.FrameCheckBinding;
import app.ui.binding.FrameCheckTextBinding;
import app.ui.binding.TextOnlyBinding;

import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.presentation.screen.notifications_settings.NotificationsSettingsFragment;

import java.util.Objects;

import notification.settings.NotificationSwitchHolder;
import notification.settings.NotificationSwitchViewHolder;
import notification.settings.NotificationTitleViewHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotifiViewHolderFactory extends Lambda implements Function2 {
    /**
     * Receiver for every click callback this factory creates.
     */
    public final NotificationsSettingsFragment fragment;

    @Override
    public final Object invoke(Object first, Object second) {
        ViewGroup viewGroup = (ViewGroup) first;
        int viewType = ((Number) second).intValue();
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Any view type other than 0 and 2, negatives included, falls through to the title-only
        // switch row.
        if (viewType != 2) {
            int missingId = R.id.title;
            if (viewType == 0) {
                // Passing the parent with attachToRoot false gives the view its layout params
                // without adding it; the RecyclerView attaches it later.
                View itemView = inflater.inflate(2131558596, viewGroup, false);
                // currentId tracks the child being looked up, so after a failed lookup it names
                // the first missing one: if body and checkList are found but subtitle is not,
                // currentId is R.id.subtitle and the exception names subtitle.
                int currentId = R.id.body;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(itemView, R.id.body);
                if (linearLayout != null) {
                    currentId = R.id.checkList;
                    CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(itemView, R.id.checkList);
                    if (checkBox != null) {
                        currentId = R.id.subtitle;
                        TextView subtitleView = (TextView) ViewBindings.findChildViewById(itemView, R.id.subtitle);
                        if (subtitleView != null) {
                            currentId = R.id.title;
                            TextView titleView = (TextView) ViewBindings.findChildViewById(itemView, R.id.title);
                            if (titleView != null) {
                                FrameCheckBinding frameCheckBinding = new FrameCheckBinding((FrameLayout) itemView, linearLayout, checkBox, subtitleView, titleView);
                                return new NotificationSwitchViewHolder(frameCheckBinding, new NotifiItemClickFunction(this.fragment));
                            }
                        }
                    }
                }
                missingId = currentId;
                String resourceName = itemView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            View switchView = inflater.inflate(2131558598, viewGroup, false);
            int switchMissingId = R.id.checkList;
            CheckBox switchCheckBox = (CheckBox) ViewBindings.findChildViewById(switchView, R.id.checkList);
            if (switchCheckBox != null) {
                // missingId still holds R.id.title here, because the view type 0 branch always
                // returns or throws before changing it.
                switchMissingId = missingId;
                TextView switchTitleView = (TextView) ViewBindings.findChildViewById(switchView, R.id.title);
                if (switchTitleView != null) {
                    FrameCheckTextBinding frameCheckTextBinding = new FrameCheckTextBinding((FrameLayout) switchView, switchCheckBox, switchTitleView);
                    return new NotificationSwitchHolder(frameCheckTextBinding, new NotifiItemClickHandler(this.fragment));
                }
            }
            String switchResourceName = switchView.getResources().getResourceName(switchMissingId);
            throw new NullPointerException("Missing required view with ID: ".concat(switchResourceName));
        }
        // The header layout's root is the TextView itself, so no child lookup is needed.
        View titleItemView = inflater.inflate(2131558597, viewGroup, false);
        Objects.requireNonNull(titleItemView, "rootView");
        TextOnlyBinding textOnlyBinding = new TextOnlyBinding((TextView) titleItemView);
        return new NotificationTitleViewHolder(textOnlyBinding);
    }

    public NotifiViewHolderFactory(NotificationsSettingsFragment notificationsSettingsFragment) {
        super(2);
        this.fragment = notificationsSettingsFragment;
    }
}
