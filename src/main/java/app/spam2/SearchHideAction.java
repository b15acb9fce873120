/*
 * Closes the search bar: it empties the query, hides the keyboard, shows the header title and
 * search button again, and hides the search group. Each step reverses one done by
 * SearchShowAction.
 */
package app.spam2;

import com.aldenex.smartcleaner.presentation.screen.feature.spam.settings.SpamSettingsFragment;

import ui.Action;
import views.ViewUtils;

/** @noinspection all*/
public final class SearchHideAction extends Action {

    /**
     * Each step reads the binding again through getBinding, so this must run only while the
     * fragment's view exists.
     */
    @Override public final void run() {
        // Emptying the field before hiding it lets any text watcher on it rerun with an empty
        // query.
        SpamSettingsFragment.getBinding(fragment).searchInAppList.setText("");
        android.widget.EditText editText = SpamSettingsFragment.getBinding(fragment).searchInAppList;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editText, "binding.searchInAppList");
        ViewUtils.hideKeyboard(editText);
        android.widget.TextView textView = SpamSettingsFragment.getBinding(fragment).includedBinding.title;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "binding.header.title");
        // Visibility 0 is View.VISIBLE, which restores the header title hidden by
        // SearchShowAction.
        textView.setVisibility(0);
        android.widget.ImageView imageView = SpamSettingsFragment.getBinding(fragment).buttonSearch;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "binding.buttonSearch");
        imageView.setVisibility(0);
        androidx.constraintlayout.widget.Group group = SpamSettingsFragment.getBinding(fragment).search;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(group, "binding.search");
        ViewUtils.hide(group);
    }

    public final SpamSettingsFragment fragment;

    public SearchHideAction(SpamSettingsFragment spamSettingsFragment) {
        this.fragment = spamSettingsFragment;
    }
}
