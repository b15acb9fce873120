/*
 * Room contract for the games table, keyed by package name: replace-on-conflict insert, delete by
 * entity, and a Flow of all rows sorted by package name descending.
 */
package app.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import entity.Game;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

@Dao
public interface GameDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public void insert(final Game game);

  @Delete
  public void delete(final Game game);

  @Query("SELECT * FROM games ORDER by packageName DESC")
  public Flow<List<Game>> observeGames();
}
