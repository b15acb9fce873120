/*
 * Handles the delete click in the bookmark editor. When the fragment's static current bookmark is
 * set, it starts a DeleteBookmarkCoroutine in the view model's scope on the IO dispatcher. In
 * every case it then closes the dialog.
 */
package bookmark.edit;

import androidx.lifecycle.ViewModelKt;

import com.aldenex.smartcleaner.presentation.screen.feature.browser.boormarks.edit.EditBookmarkFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.browser.boormarks.edit.EditBookmarkViewModel;

import java.util.Objects;

import app.packages.UrlEntry;

import ui.Action;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DeleteBookmarkClickAction extends Action
{
  public final EditBookmarkFragment fragment;
  
  public DeleteBookmarkClickAction(EditBookmarkFragment paramEditBookmarkFragment)
  {
    this.fragment = paramEditBookmarkFragment;
  }
  
  @Override
  public final void perform()
  {
    // The bookmark comes from a static field on the fragment, which the save action also reads,
    // not from this instance.
    UrlEntry localObject = EditBookmarkFragment.currentBookmark;
    if (localObject != null)
    {
      EditBookmarkViewModel localEditBookmarkViewModel = (EditBookmarkViewModel)this.fragment.viewModel.getValue();
      Objects.requireNonNull(localEditBookmarkViewModel);
      BuildersKt.launch(ViewModelKt.getViewModelScope(localEditBookmarkViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteBookmarkCoroutine(localEditBookmarkViewModel, localObject, null));
    }
    // Dismiss runs right after launch and does not wait, so the delete finishes after the dialog
    // is gone. With no current bookmark the dialog just closes.
    this.fragment.dismiss();
  }
}
