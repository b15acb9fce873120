/*
 * Updates the notification row whose packageName matches and rewrites both of its columns. OR
 * ABORT makes a constraint failure raise an error instead of being ignored.
 */
package app.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.Notification;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationUpdateAdapter extends EntityDeletionOrUpdateAdapter<Notification> {
  public NotificationUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "UPDATE OR ABORT `notification` SET `packageName` = ?,`isEnable` = ? WHERE `packageName` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Notification notification) {
    if(notification.packageName == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, notification.packageName);
    }
    // true binds 1 and false binds 0, the same encoding the insertion adapter uses.
    int enabledFlag = notification.isEnable?1:0;
    statement.bindLong(2, (long)enabledFlag);
    // Placeholder 3 is the WHERE key and reuses packageName, so the key column is rewritten with
    // its own value; a null name binds NULL and updates no row.
    if(notification.packageName == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, notification.packageName);
    }
  }
}
