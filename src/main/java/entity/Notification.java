package entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Whether the spam cleaner handles notifications of one package, in table "notification".
 */
@Entity(tableName = "notification")
public final class Notification {
  @PrimaryKey
  @NonNull
  public final String packageName;

  public final boolean isEnable;

  public Notification(String packageName, boolean isEnable) {
    this.packageName = packageName;
    this.isEnable = isEnable;
  }
}
