/*
 * Handles the select-all checkbox on the spam screen. On each change it shows the selected count
 * in the footer, rewrites every item in the view model's spam list with the checkbox state as its
 * checked flag, and mirrors that list and a detail flag into the notification listener's static
 * state. It then swaps the clear button between its inactive view and a pulsing active button.
 */
package app.spam;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.aldenex.smartcleaner.presentation.notification.service.NotificationListener;
import com.aldenex.smartcleaner.presentation.screen.feature.spam.SpamFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.spam.SpamViewModel;

import databinding.FragmentSpamBinding;

import app.model2.AppModel;

import kotlin.collections.CollectionsKt;

import adapter.BindingAdapter;

import views.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SpamFragment fragment;

    public CheckedChangeListener(SpamFragment spamFragment) {
        this.fragment = spamFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        String text;
        List items;
        SpamFragment fragment = this.fragment;
        int defaultState = SpamFragment.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The callback's boolean argument is ignored; the state is read back from the bound
        // checkbox.
        boolean isChecked = ((FragmentSpamBinding) fragment.getBinding()).checkBox.isChecked();
        TextView textView = ((FragmentSpamBinding) fragment.getBinding()).footerText;
        if (isChecked) {
            BindingAdapter bindingAdapter = fragment.adapter;
            // When checked, the footer shows the adapter's item count, for example 7 for seven
            // rows; a missing adapter or a null item list shows 0.
            text = String.valueOf((bindingAdapter == null || (items = bindingAdapter.items) == null) ? 0 : items.size());
        } else {
            text = "0";
        }
        textView.setText(text);
        SpamViewModel model = fragment.getSpamViewModel();
        Objects.requireNonNull(model);
        NotificationListener.ListenerController listenerController = NotificationListener.controller;
        // showDetails is a static field, so the checkbox state is shared with every reader of the
        // notification listener.
        NotificationListener.showDetails = isChecked;
        MutableStateFlow listFlow = model.spamList;
        Iterable value = (Iterable) listFlow.getValue();
        // collectionSizeOrDefault sizes the new list to the source's size, or 10 when the iterable
        // has no known size.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(value, 10));
        for (AppModel appModel : (Iterable<AppModel>) value) {
            // Each item is rebuilt through copy$default with the checkbox state passed as its
            // checked flag.
            arrayList.add(AppModel.copy$default(appModel, null, null, null, 0L, isChecked, 111));
        }
        // A fresh list is set so the state flow sees a changed value; StateFlow does not emit a
        // value equal to the current one.
        listFlow.setValue(CollectionsKt.toMutableList(arrayList));
        NotificationListener.ListenerController listenerController2 = NotificationListener.controller;
        List value2 = (List) model.spamList.getValue();
        Intrinsics.checkNotNullParameter(value2, "list");
        // The listener gets its own mutable copy of the updated list, so later removals from it
        // leave the view model's list untouched.
        NotificationListener.notifications = CollectionsKt.toMutableList(value2);
        // Unchecked shows the inactive clear button and stops the pulse; checked hides the
        // inactive button and starts the active one pulsing.
        if (!isChecked) {
            View view = ((FragmentSpamBinding) fragment.getBinding()).buttonClearInactive;
            Intrinsics.checkNotNullExpressionValue(view, "binding.buttonClearInactive");
            // 0 is View.VISIBLE.
            view.setVisibility(0);
            ((FragmentSpamBinding) fragment.getBinding()).buttonClearActive.stopPulse();
            return;
        }
        View view2 = ((FragmentSpamBinding) fragment.getBinding()).buttonClearInactive;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.buttonClearInactive");
        ViewUtils.hide(view2);
        ((FragmentSpamBinding) fragment.getBinding()).buttonClearActive.startPulse();
    }
}
