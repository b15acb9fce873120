package entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A saved browser page in table "bookmarks". The fields are read and bound directly by
 * app.db's hand-written Room code, so their names are the column names.
 */
@Entity(tableName = "bookmarks")
public final class Bookmark {
  /**
   * A null id lets SQLite assign the next one on insert.
   */
  @PrimaryKey(autoGenerate = true)
  public final Integer id;

  public final String name;

  public final String url;

  public Bookmark(Integer id, String name, String url) {
    this.id = id;
    this.name = name;
    this.url = url;
  }
}
