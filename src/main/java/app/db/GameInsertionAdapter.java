/*
 * Writes a game as its single packageName column.
 */
package app.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.Game;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GameInsertionAdapter extends EntityInsertionAdapter<Game> {
  public GameInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // OR REPLACE makes a conflicting insert overwrite the existing row rather than raise an error,
    // in line with the DAO's REPLACE strategy.
    return "INSERT OR REPLACE INTO `games` (`packageName`) VALUES (?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Game game) {
    if(game.packageName == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, game.packageName);
    }
  }
}
