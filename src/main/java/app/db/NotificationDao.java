/*
 * Room contract for per-package notification settings: insert that replaces on conflict, update by
 * entity, and a Flow of every row ordered by package name descending; it offers no delete.
 */
package app.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import entity.Notification;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

@Dao
public interface NotificationDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public void insert(final Notification notification);

  @Update
  public void update(final Notification notification);

  @Query("SELECT * FROM notification ORDER by packageName DESC")
  public Flow<List<Notification>> observeNotifications();
}
