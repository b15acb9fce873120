/*
 * Writes a Notification as an INSERT OR REPLACE of packageName and isEnable, so a conflicting row
 * is overwritten with the new flag.
 */
package app.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.Notification;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationInsertionAdapter extends EntityInsertionAdapter<Notification> {
  public NotificationInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `notification` (`packageName`,`isEnable`) VALUES (?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Notification notification) {
    if(notification.packageName == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, notification.packageName);
    }
    // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the DAO's
    // reader turns it back with != 0.
    int enabledFlag = notification.isEnable?1:0;
    statement.bindLong(2, (long)enabledFlag);
  }
}
