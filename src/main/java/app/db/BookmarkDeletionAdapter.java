/*
 * Binds a bookmark's id into a DELETE keyed on id, which the DAO's delete runs inside its
 * transaction; name and url are never read, so they play no part in matching.
 */
package app.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.Bookmark;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookmarkDeletionAdapter extends EntityDeletionOrUpdateAdapter<Bookmark> {
  public BookmarkDeletionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `bookmarks` WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Bookmark bookmark) {
    // A null id binds NULL, and because = NULL never matches in SQL, such a bookmark deletes
    // nothing.
    if(bookmark.id == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, (long)bookmark.id.intValue());
    }
  }
}
