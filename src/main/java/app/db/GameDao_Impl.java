/*
 * Implements GameDao with one transaction pattern for both writes: assert the thread is not inside
 * a suspending transaction, run the adapter between begin and end, and mark success only if the
 * adapter returns. observeGames builds a Flow whose query maps each row's packageName into a Game.
 * Room re-runs that query whenever it reports that the games table changed.
 */
package app.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import entity.Game;
import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GameDao_Impl implements GameDao {
  public final RoomDatabase database;

  public final GameInsertionAdapter insertionAdapter;

  public final GameDeletionAdapter deletionAdapter;

  public GameDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new GameInsertionAdapter(database);
    this.deletionAdapter = new GameDeletionAdapter(database);
  }

  @Override
  public final void insert(final Game game) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(game);
      // Reached only when the adapter did not throw; otherwise endTransaction rolls back the
      // insert.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public final void delete(final Game game) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      deletionAdapter.handle(game);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public final Flow<List<Game>> observeGames() {
    final String _sql = "SELECT * FROM games ORDER by packageName DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only games is listed as observed, so writes to other tables never re-emit this list.
    return CoroutinesRoom.createFlow(database, false, new String[]{"games"}, new Callable<List<Game>>() {
      @Override
      public List<Game> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // packageName is the only column read, and its index is resolved by name once per run of
          // the query.
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final List<Game> _result = new ArrayList<Game>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Game _item;
            final String _tmpPackageName;
            // A NULL packageName still produces a Game, one with a null name, rather than the row
            // being skipped.
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            _item = new Game(_tmpPackageName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only when this callable is finalized; until then the same
        // statement is reused for every emission.
        _statement.release();
      }
    });
  }
}
