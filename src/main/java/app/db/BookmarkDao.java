/*
 * Declares the Room data-access contract for bookmark rows: an insert that replaces a row on key
 * conflict, update and delete by entity, and a Flow that re-emits the whole table ordered by
 * ascending id.
 */
package app.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import entity.Bookmark;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

@Dao
public interface BookmarkDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public void insert(final Bookmark bookmark);

  @Update
  public void update(final Bookmark bookmark);

  @Delete
  public void delete(final Bookmark bookmark);

  @Query("SELECT * FROM bookmarks ORDER by id ASC")
  public Flow<List<Bookmark>> observeBookmarks();
}
