package entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A package shown in the game booster, one row per package name in table "games".
 */
@Entity(tableName = "games")
public final class Game {
  @PrimaryKey
  @NonNull
  public final String packageName;

  public Game(String packageName) {
    this.packageName = packageName;
  }
}
