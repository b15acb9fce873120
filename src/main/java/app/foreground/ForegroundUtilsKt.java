/*
 * Builds and posts two ongoing notifications that use custom RemoteViews: a toolbar showing RAM
 * usage, a notification count and tool buttons, and a step tracker that counts how many of 13
 * feature flags are still false. Each button opens MainActivity through a PendingIntent whose
 * intent carries a ToolType extra, and each button gets its own request code. The update methods
 * build the notification inside a fresh IO coroutine and post it under a fixed ID, so each post
 * replaces the previous one, and refresh triggers both. Each builder calls
 * createNotificationChannel before building, so the channel ID exists on API 26 and up before
 * anything is posted.
 */
package app.foreground;

import app.tasks.Intervals;
import app.settings.SettingsStore;
import app.notify.PushNotifier;
import app.system.util.DeviceStatsKt;
import datamanager.ScanType;
import datamanager.ToolType;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import kotlin.ResultKt;
import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.presentation.activity.MainActivity;
import com.aldenex.smartcleaner.presentation.notification.service.NotificationListener;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class ForegroundUtilsKt {
    /**
     * Returns the toolbar notification without posting it; updateForegroundNotification posts it
     * under ID 444.
     */
    public static final Notification buildForegroundNotification(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intent intent = createFeatureIntent(context, ToolType.OPTIMIZE);
        // Request codes 1 to 6 keep the PendingIntents apart: intents that differ only in extras
        // compare as equal, so a shared request code would make several buttons resolve to the
        // same PendingIntent and open the same tool.
        PendingIntent pendingIntent = createPendingIntent(context, 1, intent);
        PendingIntent pendingIntent2 = createPendingIntent(context, 2, createFeatureIntent(context, ToolType.CLEAR));
        PendingIntent pendingIntent3 = createPendingIntent(context, 3, createFeatureIntent(context, ToolType.BATTERY));
        PendingIntent pendingIntent4 = createPendingIntent(context, 4, createFeatureIntent(context, ToolType.SPEED));
        PendingIntent pendingIntent5 = createPendingIntent(context, 5, createFeatureIntent(context, ToolType.SPAM));
        PendingIntent pendingIntent6 = createPendingIntent(context, 6, createFeatureIntent(context, ToolType.FLASHLIGHT));
        // Runs before the builder so the channel ID passed at construction is already registered
        // on API 26 and up.
        createNotificationChannel(context);

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_small);

        // Below API 31 the container gets 10dp of top and bottom padding, converted with the
        // system density: at density 2.75, (int) 27.5 gives 27 px. On 31 and up no padding is
        // added.
        if (Build.VERSION.SDK_INT < 31) {
            remoteViews.setViewPadding(R.id.main_container, 0, (int) (10 * Resources.getSystem().getDisplayMetrics().density), 0, (int) (10 * Resources.getSystem().getDisplayMetrics().density));
        }

        // The percentage drives a determinate bar on a 0 to 100 scale and a text label, so 57
        // fills the bar to 57 and shows "57%".
        int ramPercent = DeviceStatsKt.getMemoryUsagePercent(context);
        remoteViews.setProgressBar(R.id.ram_progress, 100, ramPercent, false);
        remoteViews.setTextViewText(R.id.ram_text, ramPercent + "%");

        String count = "";
        // NotificationListener.count is a static value read at build time. A positive count shows
        // the icon and the number; otherwise resource 0 clears the icon and the label gets the
        // empty string.
        if (NotificationListener.count > 0) {
            remoteViews.setImageViewResource(R.id.notifications_icon, R.drawable.ic_alerts_reminders);
            count = String.valueOf(NotificationListener.count);
        } else {
            remoteViews.setImageViewResource(R.id.notifications_icon, 0);
        }

        remoteViews.setTextViewText(R.id.notifications_icon_text, count);

        // The ram row opens the SPEED tool, not a tool of its own.
        remoteViews.setOnClickPendingIntent(R.id.container_optimize, pendingIntent);
        remoteViews.setOnClickPendingIntent(R.id.ll_clear, pendingIntent2);
        remoteViews.setOnClickPendingIntent(R.id.ll_ram, pendingIntent4);
        remoteViews.setOnClickPendingIntent(R.id.battery_button_main, pendingIntent3);
        // Exactly one of the two toggle views stays visible: with a camera flash the flashlight
        // gets its intent and the spam toggle is hidden; without one the spam toggle gets its
        // intent and the flashlight is hidden.
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            remoteViews.setOnClickPendingIntent(R.id.flashlight, pendingIntent6);
            remoteViews.setViewVisibility(R.id.spam_on_off, View.GONE);
        } else {
            remoteViews.setOnClickPendingIntent(R.id.spam_on_off, pendingIntent5);
            remoteViews.setViewVisibility(R.id.flashlight, View.GONE);
        }

        // Ongoing with alert-once, so repeated reposts under the same ID update the view without
        // alerting again.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "CHANNEL_ID_FOREGROUND")
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setSmallIcon(R.drawable.ic_notification)
                .setCustomContentView(remoteViews)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setPriority(NotificationCompat.PRIORITY_MAX);

        // On API 31 and up the same views also serve as the expanded layout.
        if (Build.VERSION.SDK_INT >= 31) {
            builder.setCustomBigContentView(remoteViews);
        }

        return builder.build();
    }

    /**
     * Builds the step notification: reads 14 stored flags, folds them into 13 slots, and shows
     * either a step number or a success state depending on how many slots are false.
     */
    public static final Notification buildStepNotification(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        createNotificationChannel(context);

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_step);

        if (Build.VERSION.SDK_INT < 31) {
            remoteViews.setViewPadding(R.id.main_container, 0, (int) (10 * Resources.getSystem().getDisplayMetrics().density), 0, (int) (10 * Resources.getSystem().getDisplayMetrics().density));
        }

        // Creates and caches the shared SettingsStore when none exists yet, so later callers reuse
        // this instance.
        SettingsStore settingsStore = SettingsStore.instance;
        if (settingsStore == null) {
            settingsStore = new SettingsStore(context);
            SettingsStore.instance = settingsStore;
        }
        // Tool flags go through Intervals.isToolUsed, the security flag through isSecurityDue, and
        // the five scan flags through isScanUsed, each applied to the long stored for that key.
        boolean isOptimizeUsed = Intervals.isToolUsed(settingsStore.readLongByType(ToolType.OPTIMIZE));
        boolean isClearUsed = Intervals.isToolUsed(settingsStore.readLongByType(ToolType.CLEAR));
        boolean isSpeedBoosterUsed = Intervals.isToolUsed(settingsStore.readLongByType(ToolType.SPEED));
        boolean isBatteryUsed = Intervals.isToolUsed(settingsStore.readLongByType(ToolType.BATTERY));
        boolean isCoolDeviceUsed = Intervals.isToolUsed(settingsStore.readLongByType(ToolType.COOL));
        boolean isSecurityUsed = Intervals.isSecurityDue(settingsStore.readLongByType(ToolType.SECURITY));
        // Holds the inverse of the stored spam state.
        boolean isSpamSwitchedOn = !settingsStore.getSpamState();
        boolean isAlertsRemindersUsed = NotificationListener.count > 0;
        boolean isJunkCleanerUsed = Intervals.isToolUsed(settingsStore.readLongByType(ToolType.NETWORK));
        boolean isLargeFilesUsed = Intervals.isScanUsed(settingsStore.readLongByKey(ScanType.LARGE_FILES));
        boolean isDuplicatedFilesUsed = Intervals.isScanUsed(settingsStore.readLongByKey(ScanType.DUPLICATED_FILES));
        boolean isSimilarPhotosUsed = Intervals.isScanUsed(settingsStore.readLongByKey(ScanType.SIMILAR_PHOTOS));
        boolean isEmptyFoldersUsed = Intervals.isScanUsed(settingsStore.readLongByKey(ScanType.EMPTY_FOLDERS));
        boolean isSocialMediasUsed = Intervals.isScanUsed(settingsStore.readLongByKey(ScanType.SOCIAL_MEDIAS));

        // The spam and alerts flags share one slot through the OR, so 14 inputs become 13 entries;
        // that slot is false only when both inputs are false.
        Iterable<Boolean> features = CollectionsKt.listOf(new Boolean[]{
                isOptimizeUsed,
                isClearUsed,
                isSpeedBoosterUsed,
                isBatteryUsed,
                isCoolDeviceUsed,
                isSecurityUsed,
                isSpamSwitchedOn || isAlertsRemindersUsed,
                isJunkCleanerUsed,
                isLargeFilesUsed,
                isDuplicatedFilesUsed,
                isSimilarPhotosUsed,
                isEmptyFoldersUsed,
                isSocialMediasUsed
        });

        // The step is one more than the number of features whose flag is false.
        ArrayList<Boolean> completed = new ArrayList<>();
        // Counts the false entries: with 3 of the 13 false, completed has size 3 and step becomes
        // 4.
        for (Boolean feature : features) {
            if (!feature) {
                completed.add(feature);
            }
        }
        int step = completed.size() + 1;

        // Step 14 is reached only when all 13 entries are false; it shows the success text and a
        // "more" action opening EXIT with request code 12. Any other step formats the text from
        // the step and 13 and opens NO_ADS with request code 11.
        if (step == 14) {
            remoteViews.setImageViewResource(R.id.image_icon, R.drawable.mint_big);
            remoteViews.setTextViewText(R.id.text, context.getString(R.string.success));
            remoteViews.setTextViewText(R.id.action, context.getString(R.string.more));
            remoteViews.setOnClickPendingIntent(R.id.action, createPendingIntent(context, 12, createFeatureIntent(context, ToolType.EXIT)));
        } else {
            remoteViews.setImageViewResource(R.id.image_icon, R.drawable.smart_clean);
            remoteViews.setTextViewText(R.id.text, context.getString(R.string.step_count, String.valueOf(step), String.valueOf(13)));
            remoteViews.setTextViewText(R.id.action, context.getString(R.string.scan));
            remoteViews.setOnClickPendingIntent(R.id.action, createPendingIntent(context, 11, createFeatureIntent(context, ToolType.NO_ADS)));
        }

        // Same settings as the toolbar notification, plus the immediate foreground-service
        // behavior.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "CHANNEL_ID_FOREGROUND")
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setSmallIcon(R.drawable.ic_notification)
                .setCustomContentView(remoteViews)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE);

        if (Build.VERSION.SDK_INT >= 31) {
            builder.setCustomBigContentView(remoteViews);
        }

        return builder.build();
    }

    /**
     * Returns at once; building and posting happen later on an IO thread.
     */
    public static final void updateForegroundNotification(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Local coroutine body that captures the context parameter; invoke creates a fresh
        // instance and runs invokeSuspend directly, ignoring the scope beyond that.
        @DebugMetadata(c = "com.aldenex.smartcleaner.presentation.notification.foreground.ForugroundUtilsKt$updateForegroundNotification$1", f = "ForugroundUtils.kt", l = {}, m = "invokeSuspend")
        final class UpdateNotificationTask extends SuspendLambda implements Function2<Object, Object, Object> {
            public UpdateNotificationTask(kotlin.coroutines.Continuation<? super UpdateNotificationTask> completion) {
                super(2, (kotlin.coroutines.Continuation) completion);
            }

            @Override
            public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
                return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new UpdateNotificationTask((kotlin.coroutines.Continuation) completion);
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                UpdateNotificationTask task = (UpdateNotificationTask) (Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // Rethrows when the coroutine is resumed with a failure result.
                ResultKt.throwOnFailure(result);
                try {
                    // Any exception from building or posting is caught, so the notification
                    // already shown stays in place. The fixed ID 444 makes each post replace the
                    // previous toolbar.
                    NotificationManager notificationManager = ContextCompat.getSystemService(context, NotificationManager.class);
                    if (notificationManager != null) {
                        notificationManager.notify(444, ForegroundUtilsKt.buildForegroundNotification(context));
                    }
                } catch (Exception ignored) {
                    // Failures to post the notification are ignored.
                }
                return Unit.INSTANCE;
            }
        }
        // Each call creates a new scope that belongs to no lifecycle, so the caller cannot cancel
        // the coroutine.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateNotificationTask(null));
    }

    /**
     * Unlike the toolbar update, this one does nothing at all when PushNotifier reports that
     * notifications are not allowed.
     */
    public static final void updateForegroundNotificationStep(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        if (!PushNotifier.areNotificationsAllowed(context)) {
            return;
        }
        @DebugMetadata(c = "com.aldenex.smartcleaner.presentation.notification.foreground.ForugroundUtilsKt$updateForegroundNotificationStep$1", f = "ForugroundUtils.kt", l = {}, m = "invokeSuspend")
        final class UpdateStepNotificationTask extends SuspendLambda implements Function2<Object, Object, Object> {
            public UpdateStepNotificationTask(kotlin.coroutines.Continuation<? super UpdateStepNotificationTask> completion) {
                super(2, (kotlin.coroutines.Continuation) completion);
            }

            @Override
            public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
                return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new UpdateStepNotificationTask((kotlin.coroutines.Continuation) completion);
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                UpdateStepNotificationTask task = (UpdateStepNotificationTask) (Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                try {
                    NotificationManager notificationManager = ContextCompat.getSystemService(context, NotificationManager.class);
                    if (notificationManager != null) {
                        // ID 4444 differs from the toolbar's 444, so both notifications can be
                        // shown at once and each replaces only its own earlier post.
                        notificationManager.notify(4444, ForegroundUtilsKt.buildStepNotification(context));
                    }
                } catch (Exception ignored) {
                    // Failures to post the notification are ignored.
                }
                return Unit.INSTANCE;
            }
        }
        // Same launch pattern as updateForegroundNotification: a new IO scope on each call.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateStepNotificationTask(null));
    }

    /**
     * Re-posts both persistent notifications after a recorded use changed what they show.
     */
    public static final void refresh(Context context) {
        // The two calls launch independent coroutines, so which notification posts first is not
        // fixed by this order.
        updateForegroundNotification(context);
        updateForegroundNotificationStep(context);
    }

    public static final void createNotificationChannel(Context context) {
        // Below API 26 nothing happens. On 26 and up a low-importance channel with no sound is
        // registered on every call, and creating a channel whose ID already exists does not reset
        // the importance the user chose.
        if (Build.VERSION.SDK_INT >= 26) {
            String name = context.getString(R.string.app_name);
            Intrinsics.checkNotNullExpressionValue(name, "getString(R.string.app_name)");
            NotificationChannel channel = new NotificationChannel("CHANNEL_ID_FOREGROUND", name, NotificationManager.IMPORTANCE_LOW);
            channel.setDescription("This channel sends daily reminders to add your transactions");
            channel.setSound(null, null);
            NotificationManager notificationManager = (NotificationManager) ContextCompat.getSystemService(context, NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    public static final Intent createFeatureIntent(Context context, ToolType toolType) {
        // Every tool button uses this intent shape; only the FEATURE_TYPE extra differs, which is
        // why createPendingIntent callers pass distinct request codes.
        Intent intent = new Intent(context, (Class<?>) MainActivity.class);
        intent.setFlags(32768);
        intent.putExtra("FEATURE_TYPE", toolType);
        intent.putExtra("place", "shtorka");
        return intent;
    }

    public static final PendingIntent createPendingIntent(Context context, int requestCode, Intent intent) {
        try {
            // The flag value is chosen by API level. Any exception is caught and gives null, and
            // callers pass that result straight to setOnClickPendingIntent.
            return PendingIntent.getActivity(context, requestCode, intent, Build.VERSION.SDK_INT >= 31 ? 67108864 : 134217728);
        } catch (Exception unused) {
            return null;
        }
    }
}
