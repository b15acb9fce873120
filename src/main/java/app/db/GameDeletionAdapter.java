/*
 * Binds a game's packageName as the key of a DELETE on games, so the DAO removes a row using only
 * that one field.
 */
package app.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.Game;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GameDeletionAdapter extends EntityDeletionOrUpdateAdapter<Game> {
  public GameDeletionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `games` WHERE `packageName` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Game game) {
    // A null packageName binds NULL, and the = comparison then matches no row, so nothing is
    // deleted.
    if(game.packageName == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, game.packageName);
    }
  }
}
