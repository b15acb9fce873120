/*
 * Gives Room the schema and DAOs behind DataBase. createOpenDelegate creates the three tables and
 * the identity row in a new file, drops those tables for a destructive reset, and on open compares
 * each table's columns with the expected layout before any DAO queries run.
 * createInvalidationTracker watches the same three tables so their changes reach observers, and
 * clearAllTables empties them. The DAO getters build each implementation lazily and cache it in a
 * volatile field that threads share.
 */
package com.aldenex.data.storage.data_base;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import app.db.BookmarkDao;
import app.db.BookmarkDao_Impl;
import app.db.GameDao;
import app.db.GameDao_Impl;
import app.db.NotificationDao;
import app.db.NotificationDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Written by hand in the shape of Room 2.8's generated implementation. The tables match the SQL of
 * the DAOs and their adapters in app.db.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DataBase_Impl extends DataBase {
  // volatile lets the unlocked first read in the getter see a DAO that another thread has fully
  // built and published.
  private volatile BookmarkDao _bookmarkDao;

  private volatile GameDao _gameDao;

  private volatile NotificationDao _notificationDao;

  // The version 1 here matches the @Database version. The same hash string appears twice here and
  // once more in createAllTables, and all three copies must stay equal, or a newly created file
  // would fail its own identity check.
  @Override
  protected RoomOpenDelegate createOpenDelegate() {
    // The identity hash is stored in room_master_table; opening a file written with another
    // schema under version 1 fails the check instead of reading mismatched tables.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "9efbd1215038352824c3da2b9fcd07fd", "9efbd1215038352824c3da2b9fcd07fd") {
      @Override
      public void createAllTables(final SQLiteConnection connection) {
        // IF NOT EXISTS lets table creation run without error when a table is already there.
        // Because id is INTEGER PRIMARY KEY AUTOINCREMENT, inserting a row with a null id makes
        // SQLite assign the next id.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `bookmarks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `url` TEXT)");
        // packageName is the primary key here and in notification, so SQLite rejects a second row
        // for the same package unless the insert names a conflict resolution.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `games` (`packageName` TEXT NOT NULL, PRIMARY KEY(`packageName`))");
        // SQLite has no boolean type, so isEnable is stored as a non-null INTEGER.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `notification` (`packageName` TEXT NOT NULL, `isEnable` INTEGER NOT NULL, PRIMARY KEY(`packageName`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single identity row, even if table creation runs again.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9efbd1215038352824c3da2b9fcd07fd')");
      }

      @Override
      public void dropAllTables(final SQLiteConnection connection) {
        // Only the entity tables are dropped. room_master_table stays, and the next
        // createAllTables replaces its row.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `bookmarks`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `games`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `notification`");
      }

      @Override
      public void onCreate(final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(final SQLiteConnection connection) {
        // Starts change tracking on this connection, which the tracker from
        // createInvalidationTracker needs before it can report writes.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(final SQLiteConnection connection) {
      }

      @Override
      public RoomOpenDelegate.ValidationResult onValidateSchema(final SQLiteConnection connection) {
        // Each column gives its name, SQL type, not-null flag and primary-key position. The
        // position is 1 for the key and 0 otherwise, so id is the only key of bookmarks.
        final Map<String, TableInfo.Column> _columnsBookmarks = new HashMap<String, TableInfo.Column>(3);
        _columnsBookmarks.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoBookmarks = new TableInfo("bookmarks", _columnsBookmarks, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // The live table's columns, foreign keys and indices are read back, and equals compares
        // them with the expected layout.
        final TableInfo _existingBookmarks = TableInfo.Companion.read(connection, "bookmarks");
        if (!_infoBookmarks.equals(_existingBookmarks)) {
          // A false result makes Room refuse to open the database, and it reports this message
          // with both layouts.
          return new RoomOpenDelegate.ValidationResult(false, "bookmarks(entity.Bookmark).\n"
                  + " Expected:\n" + _infoBookmarks + "\n"
                  + " Found:\n" + _existingBookmarks);
        }
        // For example, a games table that has an extra column does not equal this layout and fails
        // validation here.
        final Map<String, TableInfo.Column> _columnsGames = new HashMap<String, TableInfo.Column>(1);
        _columnsGames.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoGames = new TableInfo("games", _columnsGames, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingGames = TableInfo.Companion.read(connection, "games");
        if (!_infoGames.equals(_existingGames)) {
          return new RoomOpenDelegate.ValidationResult(false, "games(entity.Game).\n"
                  + " Expected:\n" + _infoGames + "\n"
                  + " Found:\n" + _existingGames);
        }
        final Map<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(2);
        _columnsNotification.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("isEnable", new TableInfo.Column("isEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoNotification = new TableInfo("notification", _columnsNotification, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingNotification = TableInfo.Companion.read(connection, "notification");
        if (!_infoNotification.equals(_existingNotification)) {
          return new RoomOpenDelegate.ValidationResult(false, "notification(entity.Notification).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        // All three tables matched, so opening continues.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The DAOs' flows rerun their queries when the tracker reports one of these tables changed.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the tables listed here are watched, so a table missing from this list could change
    // without notifying observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "bookmarks", "games", "notification");
  }

  @Override
  public void clearAllTables() {
    // false tells Room that the tables have no foreign keys, which matches the empty foreign-key
    // sets in onValidateSchema.
    super.performClear(false, "bookmarks", "games", "notification");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // No DAO needs a type converter.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BookmarkDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(GameDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(NotificationDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The schema is at version 1 and declares no auto-migration specs.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Likewise there are no auto-migrations to run.
    return new ArrayList<Migration>();
  }

  // Each DAO is created once, on first use, under the database's lock.
  @Override
  public BookmarkDao bookmarkDao() {
    // The unlocked read lets callers skip the lock once the DAO exists. The second check inside
    // the lock stops two threads that both saw null from building two DAOs.
    if (_bookmarkDao != null) {
      return _bookmarkDao;
    } else {
      synchronized(this) {
        if(_bookmarkDao == null) {
          _bookmarkDao = new BookmarkDao_Impl(this);
        }
        return _bookmarkDao;
      }
    }
  }

  @Override
  public GameDao gameDao() {
    // Same double-checked creation as bookmarkDao, applied to the games DAO.
    if (_gameDao != null) {
      return _gameDao;
    } else {
      synchronized(this) {
        if(_gameDao == null) {
          _gameDao = new GameDao_Impl(this);
        }
        return _gameDao;
      }
    }
  }

  @Override
  public NotificationDao notificationDao() {
    // Same double-checked creation again, applied to the notification DAO.
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }
}
