/*
 * Turns a bookmark into an UPDATE that rewrites every column of the row whose id matches. OR ABORT
 * makes a constraint violation abort the statement, and the error then reaches the DAO's
 * transaction as an exception.
 */
package app.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.Bookmark;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookmarkUpdateAdapter extends EntityDeletionOrUpdateAdapter<Bookmark> {
  public BookmarkUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "UPDATE OR ABORT `bookmarks` SET `id` = ?,`name` = ?,`url` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Bookmark bookmark) {
    if(bookmark.id == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, (long)bookmark.id.intValue());
    }
    if(bookmark.name == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, bookmark.name);
    }
    if(bookmark.url == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, bookmark.url);
    }
    // The fourth placeholder is the WHERE key, bound from the same id as placeholder 1, so the id
    // is set to its own value and a null id matches no row.
    if(bookmark.id == null) {
      statement.bindNull(4);
    } else {
      statement.bindLong(4, (long)bookmark.id.intValue());
    }
  }
}
