/*
 * Saves the bookmark editor's form. It writes the first text field into the current bookmark's
 * label and the second into its url, then reads the isAdd flag from the fragment arguments. It
 * launches a SaveBookmarkCoroutine in the view model's scope on the IO dispatcher and then closes
 * the dialog.
 */
package bookmark.edit;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import app.ui.binding.EditTextFormBinding;

import com.aldenex.smartcleaner.presentation.screen.feature.browser.boormarks.edit.EditBookmarkFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.browser.boormarks.edit.EditBookmarkViewModel;

import java.util.Objects;

import app.packages.UrlEntry;

import ui.Action;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SaveBookmarkClickAction extends Action
{
  public final EditTextFormBinding binding;
  public final EditBookmarkFragment fragment;
  
  public SaveBookmarkClickAction(EditTextFormBinding paramEditTextFormBinding, EditBookmarkFragment paramEditBookmarkFragment)
  {
    this.binding = paramEditTextFormBinding;
    this.fragment = paramEditBookmarkFragment;
  }
  
  @Override
  public final void perform()
  {
    // Each step re-reads the static current bookmark and does nothing when it is null. The entry
    // is changed in place, so every other reference to the same object sees the new text.
    UrlEntry localObject = EditBookmarkFragment.currentBookmark;
    if (localObject != null) {
      localObject.label = this.binding.firstEditText.getText().toString();
    }
    localObject = EditBookmarkFragment.currentBookmark;
    if (localObject != null) {
      localObject.url = this.binding.secondEditText.getText().toString();
    }
    localObject = EditBookmarkFragment.currentBookmark;
    if (localObject != null)
    {
      EditBookmarkViewModel localEditBookmarkViewModel = (EditBookmarkViewModel)this.fragment.viewModel.getValue();
      Bundle localBundle = this.fragment.getArguments();
      // Missing arguments mean false, and getBoolean also returns false when the key is absent. So
      // the entry is updated rather than inserted unless isAdd is explicitly true.
      boolean bool = false;
      if (localBundle != null) {
        bool = localBundle.getBoolean("isAdd");
      }
      Objects.requireNonNull(localEditBookmarkViewModel);
      BuildersKt.launch(ViewModelKt.getViewModelScope(localEditBookmarkViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveBookmarkCoroutine(bool, localEditBookmarkViewModel, localObject, null));
    }
    // Dismiss does not wait for the save to finish, and it also runs when there is no current
    // bookmark.
    this.fragment.dismiss();
  }
}
