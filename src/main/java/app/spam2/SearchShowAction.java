/*
 * Opens the search bar: it hides the header title and search button, shows the search group and
 * raises the keyboard for the query field. SearchHideAction undoes each step, and the fragment's
 * binding must be live when run is called.
 */
package app.spam2;

import com.aldenex.smartcleaner.presentation.screen.feature.spam.settings.SpamSettingsFragment;

import ui.Action;
import views.ViewUtils;

/** @noinspection all*/
public final class SearchShowAction extends Action {

    @Override public final void run() {
        android.widget.TextView textView = SpamSettingsFragment.getBinding(fragment).includedBinding.title;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "binding.header.title");
        ViewUtils.hide(textView);
        android.widget.ImageView imageView = SpamSettingsFragment.getBinding(fragment).buttonSearch;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "binding.buttonSearch");
        ViewUtils.hide(imageView);
        androidx.constraintlayout.widget.Group group = SpamSettingsFragment.getBinding(fragment).search;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(group, "binding.search");
        // The group is made visible (0 is View.VISIBLE) before the keyboard is requested, so the
        // query field is on screen when it is asked to take input.
        group.setVisibility(0);
        android.widget.EditText editText = SpamSettingsFragment.getBinding(fragment).searchInAppList;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editText, "binding.searchInAppList");
        ViewUtils.showKeyboard(editText);
    }

    public final SpamSettingsFragment fragment;

    public SearchShowAction(SpamSettingsFragment spamSettingsFragment) {
        this.fragment = spamSettingsFragment;
    }
}
