/*
 * Deletes one bookmark from storage as a coroutine body. The click action launches it with the
 * view model and the entry, and create makes a fresh copy tied to a new continuation.
 * invokeSuspend copies the entry's sort order, label and url into a Bookmark and hands it to the
 * bookmark DAO's delete. It never suspends, and it completes with Unit unless an exception escapes
 * outside the try.
 */
package bookmark.edit;

import kotlin.ResultKt;
import com.aldenex.data.storage.data_base.DataBase;
import com.aldenex.smartcleaner.presentation.screen.feature.browser.boormarks.edit.EditBookmarkViewModel;

import app.db.BookmarkDao;

import datamanager.DataManager;

import kotlin.Unit;

import entity.Bookmark;

import kotlin.coroutines.Continuation;

import java.util.Objects;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.packages.UrlEntry;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c="com.aldenex.smartcleaner.presentation.screen.feature.browser.boormarks.edit.EditBookmarkViewModel$deleteBookmark$1", f="EditBookmarkViewModel.kt", l={}, m="invokeSuspend")
public final class DeleteBookmarkCoroutine extends SuspendLambda
  implements Function2<Object, Object, Object>
{
  // Both values are captured at launch, and create passes both into each new copy.
  public final EditBookmarkViewModel viewModel;
  public final UrlEntry bookmark;
  
  public DeleteBookmarkCoroutine(EditBookmarkViewModel paramEditBookmarkViewModel, UrlEntry paramUrlEntry, Continuation<? super DeleteBookmarkCoroutine> paramContinuation)
  {
    super(2, (Continuation)paramContinuation);
    this.viewModel = paramEditBookmarkViewModel;
    this.bookmark = paramUrlEntry;
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject)
  {
    // If the coroutine was resumed with a failure result, this rethrows it before any database
    // work.
    ResultKt.throwOnFailure(paramObject);
    DataManager localDataManager = this.viewModel.dataManager;
    UrlEntry localUrlEntry = this.bookmark;
    // The entity is built from the entry's fields when the body runs, so edits made to the same
    // UrlEntry object before then are included.
    Bookmark localBookmark = new Bookmark(localUrlEntry.sortOrder, localUrlEntry.label, localUrlEntry.url);
    // This check sits outside the try, so a null data manager throws instead of being ignored.
    Objects.requireNonNull(localDataManager);
    // Database failures are ignored.
    try
    {
      DataBase localDataBase = localDataManager.database;
      // A missing database or DAO skips the delete and gives the caller no signal.
      if (localDataBase != null)
      {
        BookmarkDao localBookmarkDao = localDataBase.bookmarkDao();
        if (localBookmarkDao != null) {
          localBookmarkDao.delete(localBookmark);
        }
      }
    }
    catch (Exception localException) {}
    return Unit.INSTANCE;
  }
  
  @Override
  public final Continuation<Unit> create(Object paramObject, Continuation<?> paramContinuation)
  {
    // Each call yields a new instance with the same view model and entry, tied to the given
    // continuation.
    return (Continuation<Unit>)(Continuation)new DeleteBookmarkCoroutine(this.viewModel, this.bookmark, (Continuation)paramContinuation);
  }
  
  @Override
  public final Object invoke(Object paramObject1, Object paramObject2)
  {
    // Creates a new instance and runs its body straight away; the result is always Unit.INSTANCE.
    DeleteBookmarkCoroutine localCoroutine = (DeleteBookmarkCoroutine)(Object)create((CoroutineScope)paramObject1, (Continuation)paramObject2);
    Unit localUnit = Unit.INSTANCE;
    localCoroutine.invokeSuspend(localUnit);
    return localUnit;
  }
}
