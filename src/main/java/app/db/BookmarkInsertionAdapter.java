/*
 * Maps a bookmark onto an INSERT OR REPLACE of all three columns, so inserting a bookmark that
 * conflicts with an existing row overwrites that row instead of failing.
 */
package app.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.Bookmark;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookmarkInsertionAdapter extends EntityInsertionAdapter<Bookmark> {
  public BookmarkInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `bookmarks` (`id`,`name`,`url`) VALUES (?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Bookmark bookmark) {
    // Placeholders are 1-based and follow the column list: 1 is id, 2 is name and 3 is url. A null
    // field binds SQL NULL rather than reaching bindLong or bindString.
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
  }
}
