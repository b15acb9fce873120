/*
 * Implements BookmarkDao on a RoomDatabase by pairing each write with a statement adapter and the
 * read with an observable query. Insert, update and delete share one shape. Each refuses to run
 * inside a suspending transaction, opens a transaction and hands the entity to its adapter. It
 * marks success only if the adapter returns, and always ends the transaction so that a thrown
 * error rolls back. observeBookmarks prepares the SELECT once and wraps a cursor-to-list mapper in
 * a Flow that Room re-runs whenever the bookmarks table is invalidated.
 */
package app.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import entity.Bookmark;
import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookmarkDao_Impl implements BookmarkDao {
  public final RoomDatabase database;

  public final BookmarkInsertionAdapter insertionAdapter;

  public final BookmarkDeletionAdapter deletionAdapter;

  public final BookmarkUpdateAdapter updateAdapter;

  public BookmarkDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new BookmarkInsertionAdapter(database);
    this.deletionAdapter = new BookmarkDeletionAdapter(database);
    this.updateAdapter = new BookmarkUpdateAdapter(database);
  }

  @Override
  public final void insert(final Bookmark bookmark) {
    // Fails fast if the thread is inside a suspending transaction, which this blocking write must
    // not join.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(bookmark);
      // Reached only if the adapter did not throw; without this mark, endTransaction rolls the
      // insert back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public final void update(final Bookmark bookmark) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      updateAdapter.handle(bookmark);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public final void delete(final Bookmark bookmark) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      deletionAdapter.handle(bookmark);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public final Flow<List<Bookmark>> observeBookmarks() {
    final String _sql = "SELECT * FROM bookmarks ORDER by id ASC";
    // The query has no bind arguments; this one statement serves every emission and is released
    // only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs the query outside a transaction; Room watches the listed bookmarks table name to
    // decide when to run call again.
    return CoroutinesRoom.createFlow(database, false, new String[]{"bookmarks"}, new Callable<List<Bookmark>>() {
      @Override
      public List<Bookmark> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Columns are looked up by name, so a result missing id, name or url throws rather than
          // mapping shifted columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final List<Bookmark> _result = new ArrayList<Bookmark>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Bookmark _item;
            final Integer _tmpId;
            // Checking for NULL first keeps a missing id as null instead of reading it as an int.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item = new Bookmark(_tmpId,_tmpName,_tmpUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
