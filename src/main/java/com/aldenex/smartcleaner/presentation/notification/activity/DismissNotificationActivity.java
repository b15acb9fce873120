/*
 * Screen that cancels one notification and closes at once. It reads the id from the
 * NOTIFICATION_ID extra, cancels that notification through NotificationManager and removes its own
 * task so nothing stays in recents.
 */
package com.aldenex.smartcleaner.presentation.notification.activity;

import android.app.NotificationManager;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

public final class DismissNotificationActivity extends AppCompatActivity {

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558429);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }

        // Without the extra the id is -1, and cancelling an id with no posted notification has no
        // effect.
        int intExtra = getIntent().getIntExtra("NOTIFICATION_ID", -1);
        NotificationManager notificationManager = ContextCompat.getSystemService(this, NotificationManager.class);
        if (notificationManager != null) {
            notificationManager.cancel(intExtra);
        }

        finishAndRemoveTask();
    }
}
