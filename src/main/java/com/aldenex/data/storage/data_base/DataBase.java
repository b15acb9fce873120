package com.aldenex.data.storage.data_base;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.db.BookmarkDao;
import app.db.GameDao;
import app.db.NotificationDao;
import entity.Bookmark;
import entity.Game;
import entity.Notification;

/**
 * The app's Room database. No annotation processor runs, so Room.databaseBuilder finds the
 * hand-written DataBase_Impl next to this class by name.
 */
@Database(entities = {Bookmark.class, Game.class, Notification.class}, version = 1, exportSchema = false)
public abstract class DataBase extends RoomDatabase {
  public abstract BookmarkDao bookmarkDao();

  public abstract GameDao gameDao();

  public abstract NotificationDao notificationDao();
}
