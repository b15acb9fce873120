/*
 * Runs the app's background entry points (boot receiver, push worker, FCM service and the
 * foreground tools service) without starting any activity, under a plain Application. setUp gives
 * each test a synchronous test WorkManager, a new settings store and cleared preferences. The
 * results are read back in two ways: work through WorkManager queries, notifications through the
 * NotificationManager shadow. After each test, StartedApp.settle ends what the app's code left
 * running and resets its process-wide state.
 */
package com.aldenex.smartcleaner.presentation.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.StartedApp;
import com.aldenex.smartcleaner.presentation.activity.MainActivity;
import com.aldenex.smartcleaner.presentation.notification.foreground.NotificationForeground;
import com.aldenex.smartcleaner.presentation.notification.service.FCMService;
import com.aldenex.smartcleaner.presentation.notification.worker.NotificationWorker;
import com.aldenex.smartcleaner.presentation.notification.worker.UpdateWidgetTimeWorker;
import com.google.firebase.messaging.RemoteMessage;

import app.feature.model.CleanerFeature;
import app.settings.SettingsStore;
import datamanager.ToolType;
import prefs.PrefsHelper;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The background jobs as the system starts them: boot schedules the push and widget work, the due
 * push work posts a push and schedules the next, an FCM message posts a push, and the tools
 * notification shows the memory in use with buttons that open their tools.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackgroundJobsTest {
    /**
     * The test application, set anew in setUp before each test.
     */
    private Application app;
    private WorkManager work;

    /** Nothing of the app's code run here stays running or set for the next test. */
    @After
    public void settle() {
        StartedApp.settle();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // SynchronousExecutor runs work on the calling thread, so a worker whose delay is met
        // finishes inside the call that releases it. This setup must come before
        // WorkManager.getInstance so that call returns the test instance.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        work = WorkManager.getInstance(app);
        // A store bound to the test application replaces whatever an earlier test left in the
        // static field.
        SettingsStore.instance = new SettingsStore(app);
        // commit rather than apply, so the clear is written before any code in the test reads
        // these preferences.
        PrefsHelper.getInstance(app).prefs.edit().clear().commit();
    }

    @Test
    public void bootSchedulesThePushAndTheWidgetWork() throws Exception {
        // The broadcast reaches the receivers the manifest registers for BOOT_COMPLETED. Idling
        // the main looper delivers it.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();

        // The push work is queued as unique work under the name "Worker", so exactly one entry is
        // expected after a single boot.
        List<WorkInfo> push = work.getWorkInfosForUniqueWork("Worker").get();
        assertEquals(1, push.size());
        assertEquals(WorkInfo.State.ENQUEUED, push.get(0).getState());
        List<WorkInfo> widget = work.getWorkInfos(WorkQuery.fromTags(UpdateWidgetTimeWorker.class.getName())).get();
        assertEquals(1, widget.size());
        // 60 * 60_000 ms is 3,600,000 ms, so the widget work repeats once an hour.
        assertEquals(60 * 60_000L, widget.get(0).getPeriodicityInfo().getRepeatIntervalMillis());
    }

    @Test
    public void theDuePushWorkPostsAPushAndSchedulesTheNext() throws Exception {
        // The first push work is queued with an initial delay, so nothing runs until the test
        // driver marks that delay as met.
        NotificationWorker.scheduler.enqueueDelayed(app);
        WorkInfo first = work.getWorkInfosForUniqueWork("Worker").get().get(0);

        // With the synchronous executor, the worker runs inside this call, so its notification and
        // the next enqueue are already visible on the following lines.
        WorkManagerTestInitHelper.getTestDriver(app).setInitialDelayMet(first.getId());

        assertEquals(1, postedPushes());
        List<WorkInfo> chain = work.getWorkInfosForUniqueWork("Worker").get();
        // The first work must have succeeded, and the check below requires some work under the
        // same unique name to be waiting as the next push.
        assertEquals(WorkInfo.State.SUCCEEDED, work.getWorkInfoById(first.getId()).get().getState());
        assertTrue(chain.stream().anyMatch(info -> info.getState() == WorkInfo.State.ENQUEUED));
    }

    @Test
    public void anFcmMessagePostsAPush() {
        FCMService service = Robolectric.buildService(FCMService.class).create().get();

        // A data-only message with arbitrary content; only the number of posted pushes is checked,
        // not their text.
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("any", "thing").build());

        assertEquals(1, postedPushes());
    }

    @Test
    public void theToolsNotificationShowsTheMemoryInUseAndOpensTheTools() {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // Total is 8L << 30 = 8 GiB and available is 2 GiB, so 6 GiB of 8 are in use, the "75%"
        // asserted below.
        memory.totalMem = 8L << 30;
        memory.availMem = 2L << 30;
        shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(memory);

        NotificationForeground service = Robolectric.buildService(NotificationForeground.class).create().get();
        assertEquals(444, shadowOf(service).getLastForegroundNotificationId());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        // Inflates the RemoteViews into a real view tree so that its text and its click targets
        // can be checked.
        View view = notification.contentView.apply(app, new FrameLayout(app));
        assertEquals("75%", ((TextView) view.findViewById(R.id.ram_text)).getText().toString());

        // A click on a view inflated from RemoteViews fires its PendingIntent, which the
        // application shadow records as a started activity.
        view.findViewById(R.id.ll_clear).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(ToolType.CLEAR, started.getSerializableExtra("FEATURE_TYPE"));
        assertEquals("shtorka", started.getStringExtra("place"));
    }

    /**
     * Looks up a posted notification under each feature's iconRes used as the notification id. The
     * result therefore counts at most one push per feature, from 0 up to the number of
     * CleanerFeature values.
     */
    private int postedPushes() {
        int count = 0;
        for (CleanerFeature feature : CleanerFeature.values()) {
            if (shadowOf(app.getSystemService(NotificationManager.class)).getNotification(feature.iconRes) != null) count++;
        }
        return count;
    }
}
