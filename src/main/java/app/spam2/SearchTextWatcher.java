/*
 * Live filter for the app list: after each edit it rebuilds the shown list from the full list held
 * in the main view model's getEmptyListState flow and publishes the result to
 * getStateFlowProvider. Because each pass starts from the full list, deleting characters brings
 * filtered-out items back.
 */
package app.spam2;

import com.aldenex.smartcleaner.presentation.activity.MainActivityViewModel;
import com.aldenex.smartcleaner.presentation.screen.feature.spam.settings.SpamSettingsFragment;

import app.status.StatusItem;
import app.status.StatusType;

import java.util.ArrayList;

/** @noinspection all*/
public final class SearchTextWatcher implements android.text.TextWatcher {
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(android.text.Editable editable) {
        MainActivityViewModel mainViewModel = (MainActivityViewModel) fragment.mainViewModel.getValue();
        // A null Editable gives a null query, which is handled like an empty one below.
        String valueOf = editable != null ? editable.toString() : null;
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = mainViewModel.getStateFlowProvider();
        Iterable iterable = (Iterable) mainViewModel.getEmptyListState().getValue();

        ArrayList<StatusItem> destination = new ArrayList();

        for (Object element : iterable) {
            StatusItem statusItem = (StatusItem) element;
            boolean z = kotlin.jvm.internal.Intrinsics.areEqual(valueOf, "");
            boolean condition;
            // Matching ignores case: the query "ab" keeps an item titled "Tabs" if its packageName
            // is set, and drops it if packageName is null.
            if (!z && valueOf != null) {
                // A non-empty query matches on the label and needs a package name
                condition = kotlin.text.StringsKt.contains(statusItem.title, valueOf, true) && statusItem.packageName != null;
            } else {
                // With a null or empty query every item passes, since any title contains the empty
                // string.
                condition = kotlin.text.StringsKt.contains(statusItem.title, "", true);
            }
            // FIRST entries are kept whatever the query
            if (condition || statusItem.type == StatusType.FIRST) {
                destination.add(statusItem);
            }
        }
        // Each edit replaces the published value with a newly built list.
        mutableStateFlow.setValue(destination);
    }

    public final SpamSettingsFragment fragment;

    public SearchTextWatcher(SpamSettingsFragment spamSettingsFragment) {
        this.fragment = spamSettingsFragment;
    }
}
