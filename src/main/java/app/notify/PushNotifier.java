package app.notify;

import app.tasks.Intervals;

import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.hardware.display.DisplayManager;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.presentation.activity.MainActivity;
import com.aldenex.smartcleaner.presentation.notification.activity.DismissNotificationActivity;
import com.aldenex.smartcleaner.presentation.notification.activity.PushActivity;
import com.aldenex.smartcleaner.presentation.notification.activity.TopPushActivity;
import com.safedk.android.utils.Logger;
import com.yandex.metrica.YandexMetrica;

import datamanager.ToolType;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.ArraysKt;

import app.feature.model.Alignment;
import app.feature.model.CleanerFeature;
import app.feature.model.PanelWidth;
import app.feature.model.Step;

import app.push.PushUiConfig;

import app.settings.SettingsStore;

import app.system.util.NetworkKt;

import billing.BillingManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import device.DeviceCheck;

import app.premium.PremiumManager;
import prefs.PrefsHelper;

import kotlin.random.Random;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class PushNotifier {
    public static boolean installEnabled = true;
    public static boolean uninstallEnabled = true;
    public static boolean optimizeEnabled = true;
    public static boolean cleanEnabled = true;
    public static boolean speedEnabled = true;
    public static boolean batteryEnabled = true;
    public static boolean coolEnabled = true;
    public static boolean securityEnabled = true;
    public static boolean interactiveBatteryEnabled = true;
    public static boolean internetEnabled = true;
    public static boolean pluggedEnabled = true;

    /**
     * 0 means no threshold level has been seen yet.
     */
    public static int lastBatteryLevel = 0;

    /**
     * 0 means no type has been recorded yet.
     */
    public static int lastNetworkState = 0;

    public static int userPresentCount = 0;
    public static int screenOffCount = 0;

    /**
     * Sends a SPEED push when the network type differs from the last recorded one. Type 1 is
     * ignored and keeps the old record. The first call after the record is 0 only stores a
     * baseline. Changing to type 0 sends a push and clears the baseline.
     */
    public static final void handleConnectivityChange(Context context) {
        if (!internetEnabled) return;
        int currentType = NetworkKt.getNetworkType(context);
        if (currentType == 1) return;

        int previousType = lastNetworkState;
        if (previousType == 0) {
            lastNetworkState = currentType;
            return;
        }
        if (previousType != currentType) {
            sendPush(context, ToolType.SPEED, false);
            lastNetworkState = currentType;
        }
    }

    /**
     * These start at class load, so an event within two seconds of loading is not counted.
     */
    public static long lastUserPresentTime = System.currentTimeMillis();
    public static int userPresentThreshold = Random.Default.nextInt(5, 11);

    public static long lastScreenOffTime = System.currentTimeMillis();
    public static int screenOffThreshold = Random.Default.nextInt(7, 16);

    public static boolean pushLimitChecked = false;


    public static int layoutId = 0;


    /**
     * The push toggles are reloaded from SettingsStore on every call, before dispatch, so a
     * settings change applies from the next broadcast on. A null intent or action still reloads
     * them and then returns.
     */
    public static final void handleIntent(Context context, Intent intent) {
        final Context c = context;
        SettingsStore settingsStore = SettingsStore.instance;
        if (settingsStore == null) {
            settingsStore = new SettingsStore(c);
            SettingsStore.instance = settingsStore;
        }
        installEnabled = settingsStore.isPushNameEnabled("INTERACTIVE_APP_INSTALL");
        uninstallEnabled = settingsStore.isPushNameEnabled("INTERACTIVE_APP_UNINSTALL");
        optimizeEnabled = settingsStore.isPushNameEnabled("SYSTEM_OPTIMIZE");
        cleanEnabled = settingsStore.isPushNameEnabled("SYSTEM_CLEAN");
        speedEnabled = settingsStore.isPushNameEnabled("SYSTEM_SPEED");
        batteryEnabled = settingsStore.isPushNameEnabled("SYSTEM_BATTERY");
        coolEnabled = settingsStore.isPushNameEnabled("SYSTEM_COOL");
        securityEnabled = settingsStore.isPushNameEnabled("SYSTEM_SECURITY");
        interactiveBatteryEnabled = settingsStore.isPushNameEnabled("INTERACTIVE_BATTERY");
        internetEnabled = settingsStore.isPushNameEnabled("RESOURCE_INTERNET");
        pluggedEnabled = settingsStore.isPushNameEnabled("RESOURCE_PLUGGED");
        final String action = (intent != null) ? intent.getAction() : null;
        if (action == null) return;
        final Context appContext = context;
        switch (action) {
            case Intent.ACTION_PACKAGE_ADDED:
                if (installEnabled) {
                    sendPush(appContext, ToolType.SECURITY, false);
                }
                break;
            case Intent.ACTION_PACKAGE_REMOVED:
                if (uninstallEnabled) {
                    sendPush(appContext, ToolType.CLEAR, false);
                }
                break;
            case Intent.ACTION_PACKAGE_REPLACED:
                if (installEnabled) {
                    sendPush(appContext, ToolType.SECURITY, false);
                }
                break;
            case Intent.ACTION_BATTERY_CHANGED:
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                // Integer percent, for example level 45 on scale 200 gives 22 and level 20 on
                // scale 100 gives 20. Only exactly 10, 20 or 30 can fire.
                int percent = level * 100 / scale;
                if ((percent == 10 || percent == 20 || percent == 30)
                        && interactiveBatteryEnabled) {
                    // lastBatteryLevel changes only at the thresholds, so a level going 20, 19, 20
                    // sends once. A push is only sent again after another threshold has been
                    // reached in between.
                    if (percent != lastBatteryLevel) {
                        sendPush(appContext, ToolType.BATTERY, false);
                    }
                    lastBatteryLevel = percent;
                }
                break;
            case Intent.ACTION_POWER_CONNECTED:
            case Intent.ACTION_POWER_DISCONNECTED:
                if (pluggedEnabled) {
                    sendPush(appContext, ToolType.BATTERY, false);
                }
                break;
            case Intent.ACTION_USER_PRESENT:
                // The counter rises only when the last counted event is at least two seconds old.
                // The reset to 0 right after the push still applies, because setUserPresentCount
                // always accepts 0.
                setUserPresentCount(userPresentCount + 1);
                if (userPresentCount >= userPresentThreshold) {
                    showFirstAvailablePush(appContext, false);
                    setUserPresentCount(0);
                    userPresentThreshold = Random.Default.nextInt(5, 11);
                }
                break;
            case "com.aldenex.smartcleaner.ACTION_NETWORK":
            case ConnectivityManager.CONNECTIVITY_ACTION:
                handleConnectivityChange(appContext);
                break;
            case Intent.ACTION_CLOSE_SYSTEM_DIALOGS:
                // Nothing is counted while the keyguard is locked or the default display is not
                // on.
                if (!isUserActive(appContext)) return;
                String reason = (intent != null) ? intent.getStringExtra("reason") : null;
                if (Intrinsics.areEqual(reason, "recentapps") || Intrinsics.areEqual(reason, "homekey")) {
                    setScreenOffCount(screenOffCount + 1);
                    if (screenOffCount >= screenOffThreshold) {
                        showFirstAvailablePush(appContext, false);
                        setScreenOffCount(0);
                        screenOffThreshold = Random.Default.nextInt(7, 16);
                    }
                }
                break;
            case "com.miui.fullscreen_state_change":
                if (!isUserActive(appContext)) return;
                String state = (intent != null) ? intent.getStringExtra("state") : null;
                String channel = (intent != null) ? intent.getStringExtra("channel") : null;
                String normalizedChannel = (channel != null) ? channel.toLowerCase(Locale.ROOT) : null;

                String gesture = "gesture".toLowerCase(Locale.ROOT);
                String toHome = "toHome".toLowerCase(Locale.ROOT);
                String taskSnapshot = "taskSnapshot".toLowerCase(Locale.ROOT);

                // Without a channel, only the "to home" and "task snapshot" states count.
                if (!Intrinsics.areEqual(normalizedChannel, gesture) && normalizedChannel == null) {
                    String normalizedState = (state != null) ? state.toLowerCase(Locale.ROOT) : null;
                    if (!Intrinsics.areEqual(normalizedState, toHome) && !Intrinsics.areEqual(normalizedState, taskSnapshot)) {
                        return;
                    }
                }

                // Any non-null channel counts here, whatever its state.
                setScreenOffCount(screenOffCount + 1);
                if (screenOffCount >= screenOffThreshold) {
                    showFirstAvailablePush(appContext, false);
                    setScreenOffCount(0);
                    screenOffThreshold = Random.Default.nextInt(7, 16);
                }
                break;
            default:
                break;
        }
    }

    // Events closer than two seconds to the last counted one are ignored; a reset to 0 always applies.
    public static final void setScreenOffCount(int value) {
        long now = System.currentTimeMillis();
        if (now - lastScreenOffTime < 2000L) {
            if (value != 0) return;
            value = 0;
        } else {
            lastScreenOffTime = now;
        }
        screenOffCount = value;
    }

    /**
     * Follows the same two-second rule as setScreenOffCount: a 0 is always stored, and other
     * values only when the last counted event is at least two seconds old.
     */
    public static final void setUserPresentCount(int value) {
        long now = System.currentTimeMillis();
        if (now - lastUserPresentTime < 2000L) {
            if (value != 0) return;
            value = 0;
        } else {
            lastUserPresentTime = now;
        }
        userPresentCount = value;
    }

    /**
     * Returns before any preference read when the device check or the notification permission
     * fails. Premium, non-organic users get the notification plus the full-screen push activities.
     * Everyone else gets only the notification.
     */
    public static final void sendPush(Context context, ToolType toolType, boolean shouldShow) {
        final Context c = context;
        if (!DeviceCheck.isSupported()) return;

        if (!areNotificationsAllowed(c)) return;

        boolean canShow = canShowPush(toolType, context);
        boolean cooldownExpired = false;
        if (canShow) {
            long now = System.currentTimeMillis();
            Context appContext = context;
            long lastShown = 0L;

            if (!pushLimitChecked) {
                PremiumManager premiumManager = PremiumManager.Companion.getInstance(appContext);

                SharedPreferences prefs = premiumManager.prefs;
                boolean disablePushLimit = false;

                if (prefs != null) {
                    disablePushLimit = prefs.getBoolean("isDisablePushLimited", false);
                }

                Log.w("ShredPrefABText", "isDisablePushLimited get = " + disablePushLimit);

                if (!disablePushLimit) {
                    PrefsHelper prefsHelper = PrefsHelper.Companion.getInstance(appContext);
                    Log.w("SharedPrefUrils", "showInterTime get: ");
                    SharedPreferences helperPrefs = prefsHelper.prefs;
                    if (helperPrefs != null) {
                        lastShown = helperPrefs.getLong("showInterTime", 0L);
                    }
                }
            }
            // At least eight hours since the last interstitial.
            cooldownExpired = now - lastShown > 8 * 60 * 60_000L;
        }
        // A true shouldShow skips both canShowPush and the cooldown. Otherwise both must pass.
        // Whenever lastShown stays 0, for example with isDisablePushLimited set, the cooldown
        // counts as expired, since now - 0 is far above 28,800,000 ms.
        if (!shouldShow && !cooldownExpired) return;

        Context premiumContext = context;
        boolean isPremiumUser = PremiumManager.Companion.getInstance(premiumContext).isPremium();

        boolean isOrganicUser = true;

        Context prefsContext = context;
        PrefsHelper prefsHelper = PrefsHelper.Companion.getInstance(prefsContext);
        Log.w("SharedPrefUrils", "isOrganic get: ");
        SharedPreferences prefs = prefsHelper.prefs;
        if (prefs != null) {
            isOrganicUser = prefs.getBoolean("isOrganic", true);
        }

        Context notifyContext = context;

        if (isPremiumUser && !isOrganicUser) {
            CleanerFeature kind = toNotificationKind(toolType);

            // showNotification writes the static layoutId, so it has to run before the read below.
            // When it returns early because BillingManager.premiumStatus is set, the previous
            // value is used, which is 0 until a notification has been built.
            showNotification(notifyContext, kind, true);

            int layoutId = PushNotifier.layoutId;

            PushUiConfig pushUiConfig = new PushUiConfig(notifyContext);
            PushUiConfig.optimizeMode = kind;
            PushUiConfig.layoutPush = layoutId;
            // The style has to be picked before the alignment, which reads its height. Example:
            // 2400 px at density 3 gives 800 dp, and 800 / 2 - 200 / 2 - 88 = 212 > 20, so a
            // random Alignment is used. At 20 or below it is Bottom.
            PushUiConfig.sizeMode = (PanelWidth) ArraysKt.random(PanelWidth.values(), Random.Default);
            PushUiConfig.countMode = (Step) ArraysKt.random(Step.values(), Random.Default);
            // A random placement only when the panel leaves enough room on the screen.
            PushUiConfig.position = (int) (pushUiConfig.context.getResources().getDisplayMetrics().heightPixels
                    / Resources.getSystem().getDisplayMetrics().density) / 2 - PushUiConfig.sizeMode.width / 2 - 88 > 20
                    ? (Alignment) ArraysKt.random(Alignment.values(), Random.Default) : Alignment.Bottom;

            // The layout is chosen by ordinal, so PanelWidth may hold at most four constants and
            // Step five, or NoWhenBranchException is thrown. For style ordinal 3, variant
            // ordinals 3 and above share one layout.
            int pushLayout;
            switch (PushUiConfig.sizeMode.ordinal()) {
                case 0:
                    switch (PushUiConfig.countMode.ordinal()) {
                        case 0:
                            pushLayout = 2131558563;
                            break;
                        case 1:
                            pushLayout = 2131558564;
                            break;
                        case 2:
                            pushLayout = 2131558565;
                            break;
                        case 3:
                            pushLayout = 2131558566;
                            break;
                        case 4:
                            pushLayout = 2131558567;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    break;
                case 1:
                    switch (PushUiConfig.countMode.ordinal()) {
                        case 0:
                            pushLayout = 2131558578;
                            break;
                        case 1:
                            pushLayout = 2131558579;
                            break;
                        case 2:
                            pushLayout = 2131558580;
                            break;
                        case 3:
                            pushLayout = 2131558581;
                            break;
                        case 4:
                            pushLayout = 2131558582;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    break;
                case 2:
                    switch (PushUiConfig.countMode.ordinal()) {
                        case 0:
                            pushLayout = 2131558573;
                            break;
                        case 1:
                            pushLayout = 2131558574;
                            break;
                        case 2:
                            pushLayout = 2131558575;
                            break;
                        case 3:
                            pushLayout = 2131558576;
                            break;
                        case 4:
                            pushLayout = 2131558577;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    break;
                case 3:
                    int variantOrdinal = PushUiConfig.countMode.ordinal();
                    pushLayout = variantOrdinal != 0 ? (variantOrdinal != 1 ? (variantOrdinal != 2 ? 2131558562 : 2131558561) : 2131558560) : 2131558559;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            PushUiConfig.layoutTop = pushLayout;

            Intent intentPush = new Intent(pushUiConfig.context, PushActivity.class);
            intentPush.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intentPush.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

            // TopPushActivity is started second and only gets NEW_TASK, which a non-activity
            // context needs. PushActivity also clears its task first.
            Intent intentPushTop = new Intent(pushUiConfig.context, TopPushActivity.class);
            intentPushTop.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            startActivitySafely(pushUiConfig.context, intentPush);
            startActivitySafely(pushUiConfig.context, intentPushTop);
        } else {
            showNotification(context, toNotificationKind(toolType), false);
        }
    }

    /**
     * SECURITY has its own interval check. All other types share Intervals.isDue, each against its
     * own last time stored by type.
     */
    public static final boolean canShowPush(ToolType toolType, Context context) {
        Context c = context;
        SettingsStore settings = SettingsStore.instance;
        if (settings == null) {
            settings = new SettingsStore(c);
            SettingsStore.instance = settings;
        }
        long lastTime = settings.readLongByType(toolType);

        if (toolType == ToolType.SECURITY) {
            return Intervals.isSecurityDue(lastTime);
        }
        return Intervals.isDue(lastTime);
    }

    /**
     * Sends at most one push, for the first type in random order that canShowPush allows. When
     * none is due, or all toggles are off, nothing happens. force keeps SECURITY even when its
     * toggle is off, and sendPush then skips the cooldown.
     */
    public static final void showFirstAvailablePush(Context context, boolean force) {
        List<ToolType> items = CollectionsKt.mutableListOf(new ToolType[]{
                ToolType.OPTIMIZE,
                ToolType.CLEAR,
                ToolType.SPEED,
                ToolType.BATTERY,
                ToolType.COOL,
                ToolType.SECURITY
        });
        if (!optimizeEnabled) items.remove(ToolType.OPTIMIZE);
        if (!cleanEnabled) items.remove(ToolType.CLEAR);
        if (!speedEnabled) items.remove(ToolType.SPEED);
        if (!batteryEnabled) items.remove(ToolType.BATTERY);
        if (!coolEnabled) items.remove(ToolType.COOL);
        if (!securityEnabled && !force) items.remove(ToolType.SECURITY);

        for (ToolType type : (List<ToolType>) CollectionsKt.shuffled(items)) {
            Context checkContext = context;
            if (canShowPush(type, checkContext)) {
                Context pushContext = context;
                sendPush(pushContext, type, force);
                return;
            }
        }
    }

    /**
     * True only when the keyguard is unlocked and display 0, the default display, is in state 2,
     * Display.STATE_ON. A missing service counts as inactive.
     */
    public static final boolean isUserActive(Context context) {
        Context c = context;
        KeyguardManager keyguard = (KeyguardManager) ContextCompat.getSystemService(c, KeyguardManager.class);
        if (keyguard == null || keyguard.isKeyguardLocked()) return false;

        Context displayContext = context;
        DisplayManager displayManager = (DisplayManager) ContextCompat.getSystemService(displayContext, DisplayManager.class);
        Display display = displayManager != null ? displayManager.getDisplay(0) : null;
        return display != null && display.getState() == 2;
    }


    /**
     * Below API 33 permission is assumed. A missing NotificationManager also counts as allowed.
     */
    public static final boolean areNotificationsAllowed(Context context) {
        if (Build.VERSION.SDK_INT < 33) return true;

        Context c = context;
        NotificationManager manager = (NotificationManager) ContextCompat.getSystemService(c, NotificationManager.class);
        return manager == null || manager.areNotificationsEnabled();
    }

    /**
     * The mapping follows ToolType declaration order: ordinals 0 to 4 map one to one, and ordinal
     * 5 and any later one become Security.
     */
    public static final CleanerFeature toNotificationKind(ToolType type) {
        switch (type.ordinal()) {
            case 0:
                return CleanerFeature.Optimize;
            case 1:
                return CleanerFeature.Clear;
            case 2:
                return CleanerFeature.SpeedUp;
            case 3:
                return CleanerFeature.Battery;
            case 4:
                return CleanerFeature.Cool;
            default:
                return CleanerFeature.Security;
        }
    }

    /**
     * Does nothing while BillingManager.premiumStatus is set, and then also skips the widget
     * refresh. The notification id and content request code are the feature's iconRes, so each
     * feature has one slot.
     */
    public static final void showNotification(Context context, CleanerFeature kind, boolean shouldSetChannel) {
        boolean isProUser = BillingManager.premiumStatus;
        if (isProUser) {
            return;
        }

        if (Build.VERSION.SDK_INT >= 26) {
            // 2 and 4 are IMPORTANCE_LOW and IMPORTANCE_HIGH. Both channels exist before either id
            // is used.
            createNotificationChannel(context, 2);
            createNotificationChannel(context, 4);
        }

        NotificationManager notificationManager = (NotificationManager) ContextCompat.getSystemService(context, NotificationManager.class);
        if (notificationManager == null) {
            new WidgetDataRefresher(context).refresh();
            return;
        }

        try {
            // An analytics failure must not stop the notification.
            YandexMetrica.reportEvent("push_show");
        } catch (Throwable t) {

        }

        // Every feature slot is cleared first, so at most one feature notification is shown at a
        // time.
        for (CleanerFeature item : CleanerFeature.values()) {
            notificationManager.cancel(item.iconRes);
        }

        int iconRes = kind.iconRes;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "notification_sender.CHANNEL_ID_NOTIFICATION_IMPORTANCE_HIGH");
        builder.setSmallIcon(kind.iconRes);
        Context context2 = context;
        builder.setLargeIcon(BitmapFactory.decodeResource(context2.getResources(), kind.iconRes));
        builder.setGroup("notification_sender.GROUP_KEY_WORK");
        // This replaces the channel given to the builder. shouldSetChannel selects the
        // low-importance channel.
        builder.setChannelId(shouldSetChannel ? "notification_sender.CHANNEL_ID_NOTIFICATION_IMPORTANCE_LOW" : "notification_sender.CHANNEL_ID_NOTIFICATION_IMPORTANCE_HIGH");
        builder.setPriority(1);
        builder.setCategory(NotificationCompat.CATEGORY_CALL);
        Context context3 = context;
        builder.setContentText(context3.getString(kind.descriptionRes));
        Context context4 = context;
        builder.setContentTitle(context4.getString(kind.titleRes));
        builder.setStyle(new NotificationCompat.CallStyle());
        // 7 is DEFAULT_ALL, meaning sound, vibration and lights.
        builder.setDefaults(7);
        builder.setOngoing(true);
        builder.setAutoCancel(true);
        builder.setOnlyAlertOnce(false);
        Context pendingContext = context;

        Intent launchIntent = new Intent(pendingContext, MainActivity.class);
        launchIntent.setFlags(32768);
        launchIntent.putExtra("NOTIFICATION_ID", kind.iconRes);
        launchIntent.putExtra("FEATURE_TYPE", kind.kind);
        launchIntent.putExtra("place", "push");
        launchIntent.putExtra("push_open", kind.kind);

        int flags = PendingIntent.FLAG_IMMUTABLE;
        // Below API 31 FLAG_UPDATE_CURRENT is used instead of FLAG_IMMUTABLE.
        if (Build.VERSION.SDK_INT < 31) {
            flags = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        Context pendingContext2 = context;
        PendingIntent pendingIntent = PendingIntent.getActivity(pendingContext2, iconRes, launchIntent, flags);

        boolean isPremium = PremiumManager.Companion.getInstance(context).isPremium();
        int variantIndex = 0;
        // Premium users get one of the variants 1 to 5. Otherwise variantIndex stays 0 and the
        // fallback layouts below are used.
        if (isPremium) {
            if (!isPremium) throw new NoWhenBranchMatchedException();

            List<Integer> variantIndices = CollectionsKt.listOf(new Integer[]{1, 2, 3, 4, 5});
            Random.Default randomHelper = Random.Default;
            if (variantIndices.isEmpty()) {
                throw new NoSuchElementException("Collection is empty.");
            }
            variantIndex = ((Number) variantIndices.get(randomHelper.nextInt(variantIndices.size()))).intValue();
        }

        // Each of the three views must offer the same view ids, because the same ids are filled in
        // all of them.
        int normalLayout = variantIndex != 1 ? (variantIndex != 2 ? (variantIndex != 3 ? (variantIndex != 4 ? (variantIndex != 5 ? 2131558599 : 2131558592) : 2131558591) : 2131558590) : 2131558589) : 2131558588;
        RemoteViews customNormal_RemoteView = new RemoteViews(context.getPackageName(), normalLayout);
        customNormal_RemoteView.setImageViewResource(2131362902, kind.iconRes);
        customNormal_RemoteView.setTextViewText(2131362907, context.getString(kind.titleRes));
        customNormal_RemoteView.setTextViewText(2131362906, context.getString(kind.descriptionRes));
        customNormal_RemoteView.setTextViewText(2131362905, context.getString(kind.labelRes));
        customNormal_RemoteView.setOnClickPendingIntent(2131362905, pendingIntent);
        customNormal_RemoteView.setOnClickPendingIntent(2131362941, pendingIntent);

        // This static value is read back by sendPush for the heads-up panel, so it always holds
        // the heads-up layout of the last built notification.
        layoutId = variantIndex != 1 ? (variantIndex != 2 ? (variantIndex != 3 ? (variantIndex != 4 ? (variantIndex != 5 ? 2131558601 : 2131558587) : 2131558586) : 2131558585) : 2131558584) : 2131558583;
        RemoteViews customHeadsUpContentView = new RemoteViews(context.getPackageName(), layoutId);
        customHeadsUpContentView.setImageViewResource(2131362902, kind.iconRes);
        customHeadsUpContentView.setTextViewText(2131362907, context.getString(kind.titleRes));
        customHeadsUpContentView.setTextViewText(2131362906, context.getString(kind.descriptionRes));
        customHeadsUpContentView.setTextViewText(2131362905, context.getString(kind.labelRes));
        customHeadsUpContentView.setOnClickPendingIntent(2131362905, pendingIntent);
        customHeadsUpContentView.setOnClickPendingIntent(2131362941, pendingIntent);

        int bigContentLayout = variantIndex != 1 ? (variantIndex != 2 ? (variantIndex != 3 ? (variantIndex != 4 ? (variantIndex != 5 ? 2131558600 : 2131558572) : 2131558571) : 2131558570) : 2131558569) : 2131558568;
        RemoteViews collapsedView2 = new RemoteViews(context.getPackageName(), bigContentLayout);
        collapsedView2.setImageViewResource(2131362902, kind.iconRes);
        collapsedView2.setTextViewText(2131362907, context.getString(kind.titleRes));
        collapsedView2.setTextViewText(2131362906, context.getString(kind.descriptionRes));
        collapsedView2.setTextViewText(2131362905, context.getString(kind.labelRes));
        collapsedView2.setOnClickPendingIntent(2131362905, pendingIntent);
        collapsedView2.setOnClickPendingIntent(2131362941, pendingIntent);

        Intent dismissIntent = new Intent(context, DismissNotificationActivity.class);
        // 268435456 is FLAG_ACTIVITY_NEW_TASK. CLEAR_TASK, 32768, is added only when the device
        // check passes.
        dismissIntent.setFlags(268435456);
        if (DeviceCheck.isSupported()) {
            dismissIntent.setFlags(dismissIntent.getFlags() | 32768);
        }
        dismissIntent.putExtra("NOTIFICATION_ID", kind.iconRes);
        dismissIntent.putExtra("NOTIFICATION_COUNT", kind.kind);
        // 33554432 is PendingIntent.FLAG_MUTABLE, and 268435456 is FLAG_CANCEL_CURRENT.
        int pendingFlags = Build.VERSION.SDK_INT >= 31 ? 33554432 : 268435456;
        // The random part gives each call its own PendingIntent. An int overflow only wraps, and
        // any int is a valid request code.
        int dismissRequestCode = Random.Default.nextInt() + kind.iconRes;
        Context dismissIntentTarget = context;
        PendingIntent capture = PendingIntent.getActivity(dismissIntentTarget, dismissRequestCode, dismissIntent, pendingFlags);
        // The dismiss action is bound only in the expanded view.
        collapsedView2.setOnClickPendingIntent(2131362900, capture);


        // A MIUI version name is only present on MIUI devices.
        String systemProp = null;
        BufferedReader bufferedReader = null;
        Process process = null;

        try {
            // Only the first output line is read. Any IOException leaves systemProp null.
            process = Runtime.getRuntime().exec("getprop ro.miui.ui.version.name");
            InputStream input = process.getInputStream();
            bufferedReader = new BufferedReader(new InputStreamReader(input), 1024);
            String line = bufferedReader.readLine();
            bufferedReader.close();
            systemProp = line;
        } catch (IOException e) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
            }
        } finally {
            if (process != null) {
                process.destroy();
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
        }

        // A null or empty property leaves the view as the layout defines it.
        if (!TextUtils.isEmpty(systemProp)) {
            customHeadsUpContentView.setViewVisibility(2131362756, View.VISIBLE);
        }

        builder.setCustomContentView(customNormal_RemoteView);
        builder.setCustomHeadsUpContentView(customHeadsUpContentView);
        builder.setCustomBigContentView(collapsedView2);
        builder.setContentIntent(pendingIntent);
        builder.setSound(RingtoneManager.getDefaultUri(2));
        builder.setLights(-65536, 300, 300);
        builder.setVibrate(new long[]{100L, 200L, 300L, 400L, 500L, 400L, 300L, 200L, 400L});
        Notification notification = builder.build();
        // The id matches the one cancelled above, so a repeat for the same feature replaces the
        // old notification.
        notificationManager.notify(iconRes, notification);

        new WidgetDataRefresher(context).refresh();
    }

    @RequiresApi(
            api = 26
    )
    public static final void createNotificationChannel(Context context, int importance) {

        String context2 = context.getString(R.string.app_name);

        // Only importance 2 maps to the low channel id. Any other value uses the high one.
        String CHANNEL_ID = (importance == NotificationManager.IMPORTANCE_LOW) ? "notification_sender.CHANNEL_ID_NOTIFICATION_IMPORTANCE_LOW" : "notification_sender.CHANNEL_ID_NOTIFICATION_IMPORTANCE_HIGH";
        NotificationChannel channelSearching = new NotificationChannel(CHANNEL_ID, context2, importance);
        // Android keeps the importance, vibration and light settings of a channel that already
        // exists, so changing them only affects installs where the channel is new.
        channelSearching.enableVibration(true);
        channelSearching.setShowBadge(true);
        channelSearching.setDescription("This channel sends daily reminders to add your transactions");
        channelSearching.setLightColor(-16711936);
        channelSearching.setVibrationPattern(new long[]{100L, 200L, 300L, 400L, 500L, 400L, 300L, 200L, 400L});
        NotificationManager notificationManager = (NotificationManager) ContextCompat.getSystemService(context, NotificationManager.class);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(channelSearching);
        }
    }

    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is ignored. The context must allow FLAG_ACTIVITY_NEW_TASK starts when it
        // is not an activity.
        if (intent == null) return;
        context.startActivity(intent);
    }
}
