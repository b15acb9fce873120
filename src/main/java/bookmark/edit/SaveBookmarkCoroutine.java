/*
 * Writes one bookmark to storage as a coroutine body, choosing insert or update by the isAdd flag
 * that the save click action reads from the fragment arguments. Both branches copy the entry's
 * sort order, label and url into a new Bookmark and reach the DAO through the view model's data
 * manager. Both skip the write when the database or DAO is null. create builds a fresh copy
 * carrying the flag, view model and entry for each launch, and the body never suspends.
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

@DebugMetadata(c="com.aldenex.smartcleaner.presentation.screen.feature.browser.boormarks.edit.EditBookmarkViewModel$saveBookmark$1", f="EditBookmarkViewModel.kt", l={}, m="invokeSuspend")
public final class SaveBookmarkCoroutine extends SuspendLambda
  implements Function2<Object, Object, Object>
{
  // True calls insert and false calls update; the value is fixed for the life of this instance and
  // copied by create.
  public final boolean isAdd;
  public final EditBookmarkViewModel viewModel;
  public final UrlEntry bookmark;
  
  public SaveBookmarkCoroutine(boolean paramBoolean, EditBookmarkViewModel paramEditBookmarkViewModel, UrlEntry paramUrlEntry, Continuation<? super SaveBookmarkCoroutine> paramContinuation)
  {
    super(2, (Continuation)paramContinuation);
    this.isAdd = paramBoolean;
    this.viewModel = paramEditBookmarkViewModel;
    this.bookmark = paramUrlEntry;
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject)
  {
    // A failure result passed in on resume is rethrown before storage is touched.
    ResultKt.throwOnFailure(paramObject);
    // Database failures are ignored in both branches.
    if (this.isAdd)
    {
      DataManager localDataManager = this.viewModel.dataManager;
      UrlEntry localUrlEntry = this.bookmark;
      Bookmark localBookmark = new Bookmark(localUrlEntry.sortOrder, localUrlEntry.label, localUrlEntry.url);
      // This sits outside the try, so a null data manager throws rather than being swallowed; the
      // update branch below behaves the same way.
      Objects.requireNonNull(localDataManager);
        try
        {
          DataBase localDataBase = localDataManager.database;
          if (localDataBase != null)
          {
            BookmarkDao localBookmarkDao = localDataBase.bookmarkDao();
            if (localBookmarkDao != null) {
              localBookmarkDao.insert(localBookmark);
            }
          }
        }
        catch (Exception localException) {}
    }
    else
    {
      DataManager localDataManager = this.viewModel.dataManager;
      UrlEntry localUrlEntry = this.bookmark;
      Bookmark localBookmark = new Bookmark(localUrlEntry.sortOrder, localUrlEntry.label, localUrlEntry.url);
      Objects.requireNonNull(localDataManager);
        try
        {
          DataBase localDataBase = localDataManager.database;
          if (localDataBase != null)
          {
            BookmarkDao localBookmarkDao = localDataBase.bookmarkDao();
            if (localBookmarkDao != null) {
              localBookmarkDao.update(localBookmark);
            }
          }
        }
        catch (Exception localException) {}
    }
    return Unit.INSTANCE;
  }
  
  @Override
  public final Continuation<Unit> create(Object paramObject, Continuation<?> paramContinuation)
  {
    // All three captured values are copied, so every launched instance writes the same entry the
    // same way.
    return (Continuation<Unit>)(Continuation)new SaveBookmarkCoroutine(this.isAdd, this.viewModel, this.bookmark, (Continuation)paramContinuation);
  }
  
  @Override
  public final Object invoke(Object paramObject1, Object paramObject2)
  {
    // Creates a new instance and runs its body immediately; the result is always Unit.INSTANCE.
    SaveBookmarkCoroutine localCoroutine = (SaveBookmarkCoroutine)(Object)create((CoroutineScope)paramObject1, (Continuation)paramObject2);
    Unit localUnit = Unit.INSTANCE;
    localCoroutine.invokeSuspend(localUnit);
    return localUnit;
  }
}
