/*
 * Builds a DELETE on the notification table keyed by packageName and binds that one field from a
 * Notification; isEnable is never read.
 */
package app.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.Notification;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDeletionAdapter extends EntityDeletionOrUpdateAdapter<Notification> {
  public NotificationDeletionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `notification` WHERE `packageName` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Notification notification) {
    // A null packageName binds NULL, which = never matches, so the statement then removes no row.
    if(notification.packageName == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, notification.packageName);
    }
  }
}
