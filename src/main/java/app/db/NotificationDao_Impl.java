/*
 * Implements NotificationDao on a RoomDatabase and keeps an insertion adapter and an update
 * adapter for its two writes. Each write asserts it is not inside a suspending transaction and
 * runs its adapter between beginTransaction and endTransaction. It commits only when
 * setTransactionSuccessful is reached. observeNotifications maps each row's packageName and
 * isEnable integer into a Notification. It exposes the list as a Flow that re-queries whenever the
 * notification table changes.
 */
package app.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import entity.Notification;
import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl implements NotificationDao {
  public final RoomDatabase database;

  public final NotificationInsertionAdapter insertionAdapter;

  public final NotificationUpdateAdapter updateAdapter;

  public NotificationDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new NotificationInsertionAdapter(database);
    // The deletion adapter is created but not kept; this DAO has no delete method.
    new NotificationDeletionAdapter(database);
    this.updateAdapter = new NotificationUpdateAdapter(database);
  }

  @Override
  public final Flow<List<Notification>> observeNotifications() {
    final String _sql = "SELECT * FROM notification ORDER by packageName DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The observed table list holds only notification, so changes to that table alone trigger the
    // query again.
    return CoroutinesRoom.createFlow(database, false, new String[]{"notification"}, new Callable<List<Notification>>() {
      @Override
      public List<Notification> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          // Both indices are resolved by name, so a missing column throws before any row is read.
          final int _cursorIndexOfIsEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnable");
          final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Notification _item;
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final boolean _tmpIsEnable;
            final int _tmp;
            // isEnable is read with no NULL check and stored as an integer. Any non-zero value
            // counts as enabled: 0 gives false, while 1 or 2 give true.
            _tmp = _cursor.getInt(_cursorIndexOfIsEnable);
            _tmpIsEnable = _tmp != 0;
            _item = new Notification(_tmpPackageName,_tmpIsEnable);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Hands the shared statement back to Room's pool once this callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public final void insert(final Notification notification) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(notification);
      // Skipped when the insert throws, so endTransaction then discards the write.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public final void update(final Notification notification) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The update adapter matches on packageName; if no row has that name, the UPDATE changes
      // nothing and raises no error.
      updateAdapter.handle(notification);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
