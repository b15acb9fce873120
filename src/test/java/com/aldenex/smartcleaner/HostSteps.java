package com.aldenex.smartcleaner;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SyncResult;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.TestDriver;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The host's part for the app's background jobs, as steps of AppLauncher:
 * broadcast:ACTION[,KEY=VALUE...] (numbers as int, data=URI sets the data), work:run (runs the work
 * that is enqueued, its delays passed), fcm:[KEY=VALUE,...] (delivers a message to the manifest's
 * messaging service), sync:run (binds the manifest's sync adapter and starts a sync for each
 * account of its type), widget:add:PROVIDER (places an instance), widget:pin:yes|no (the launcher
 * takes or refuses pin requests; it prints and places the widgets it pins), device:ram=%,storage=%,battery=%
 * (the device's figures), tap:notification:ID[:VIEW] and
 * tap:widget:ID:VIEW (the tapped intent is started as the host would), start (starts the launcher
 * activity again in the same process). Services the app starts are started after each step.
 * -Dreferrer=REFERRER installs a Play Store whose referrer
 * service answers with it; -Dlog=TAG,TAG prints the app's log lines of those tags.
 */
public final class HostSteps {
    private static final List<Integer> widgets = new ArrayList<>();
    private static int logsSeen;

    private HostSteps() {
    }

    /** Before the app's first activity: WorkManager the host can drive, the Play Store referrer. */
    static void prepare() {
        Application app = RuntimeEnvironment.getApplication();
        Configuration.Builder config = app instanceof Configuration.Provider
                ? new Configuration.Builder(((Configuration.Provider) app).getWorkManagerConfiguration())
                : new Configuration.Builder();
        WorkManagerTestInitHelper.initializeTestWorkManager(app, config.setExecutor(new SynchronousExecutor()).build());
        String referrer = System.getProperty("referrer");
        if (referrer != null) installReferrer(app, referrer);
    }

    static boolean handles(String step) {
        return step.startsWith("broadcast:") || step.equals("work:run") || step.startsWith("fcm:")
                || step.equals("sync:run") || step.startsWith("widget:add:") || step.startsWith("widget:pin:") || step.startsWith("tap:")
                || step.startsWith("device:")
                || step.equals("start");
    }

    /** Performs the step; returns the activity in front afterwards. */
    static Activity perform(Activity activity, String step, Intent launch) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (step.startsWith("broadcast:")) {
            String[] parts = step.substring(10).split(",");
            Intent intent = new Intent(parts[0]);
            for (int i = 1; i < parts.length; i++) {
                String[] kv = parts[i].split("=", 2);
                if (kv[0].equals("data")) intent.setData(Uri.parse(kv[1]));
                else if (kv[1].matches("-?\\d+")) intent.putExtra(kv[0], Integer.parseInt(kv[1]));
                else intent.putExtra(kv[0], kv[1]);
            }
            app.sendBroadcast(intent);
        } else if (step.equals("work:run")) {
            TestDriver driver = WorkManagerTestInitHelper.getTestDriver(app);
            for (WorkInfo work : WorkManager.getInstance(app).getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get()) {
                System.out.println("    work: " + work.getTags());
                driver.setAllConstraintsMet(work.getId());
                if (work.getPeriodicityInfo() != null) driver.setPeriodDelayMet(work.getId());
                else driver.setInitialDelayMet(work.getId());
            }
        } else if (step.startsWith("fcm:")) {
            RemoteMessage.Builder message = new RemoteMessage.Builder("host@fcm.googleapis.com");
            for (String kv : step.substring(4).split(",")) {
                if (!kv.isEmpty()) message.addData(kv.split("=", 2)[0], kv.contains("=") ? kv.split("=", 2)[1] : "");
            }
            ServiceInfo info = service(app, "com.google.firebase.MESSAGING_EVENT");
            @SuppressWarnings("unchecked")
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(info.name);
            ((FirebaseMessagingService) Robolectric.buildService(type).create().get()).onMessageReceived(message.build());
        } else if (step.equals("sync:run")) {
            sync(app);
        } else if (step.startsWith("widget:add:")) {
            @SuppressWarnings("unchecked")
            Class<? extends AppWidgetProvider> provider = (Class<? extends AppWidgetProvider>) Class.forName(step.substring(11));
            ProviderXml xml = new ProviderXml(app, provider);
            widgets.add(shadowOf(AppWidgetManager.getInstance(app)).createWidget(provider, xml.initialLayout));
        } else if (step.startsWith("widget:pin:")) {
            // widget:pin:yes|no, whether the launcher takes the app's pin requests (it refuses them until told yes)
            shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(step.endsWith(":yes"));
        } else if (step.startsWith("device:")) {
            // device:ram=PERCENT,storage=PERCENT,battery=PERCENT (any of them): memory and storage in use, battery level
            for (String kv : step.substring(7).split(",")) {
                int percent = Integer.parseInt(kv.split("=", 2)[1]);
                if (kv.startsWith("ram=")) {
                    ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
                    memory.totalMem = 8L << 30;
                    memory.availMem = memory.totalMem / 100 * (100 - percent);
                    shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
                } else if (kv.startsWith("storage=")) {
                    ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 10 * (100 - percent), 10 * (100 - percent));
                } else {
                    app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", percent).putExtra("scale", 100));
                }
            }
        } else if (step.startsWith("tap:notification:")) {
            String[] parts = step.split(":");
            Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(Integer.parseInt(parts[2]));
            if (parts.length > 3) {
                RemoteViews views = notification.contentView != null ? notification.contentView : notification.bigContentView;
                click(views.apply(app, new FrameLayout(app)), parts[3]);
            } else {
                notification.contentIntent.send();
            }
            return follow(activity);
        } else if (step.startsWith("tap:widget:")) {
            String[] parts = step.split(":");
            click(shadowOf(AppWidgetManager.getInstance(app)).getViewFor(Integer.parseInt(parts[2])), parts[3]);
            return follow(activity);
        } else if (step.equals("start")) {
            return start(launch);
        }
        return activity;
    }

    /** The posted notifications, the placed widgets and the log lines asked for. */
    static void report() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The services the app asked to start, started as the system would.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            @SuppressWarnings("unchecked")
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            Robolectric.buildService(type, intent).create().startCommand(0, 1);
        }
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        for (android.service.notification.StatusBarNotification posted : manager.getActiveNotifications()) {
            Notification notification = posted.getNotification();
            List<String> texts = new ArrayList<>();
            texts.add(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
            texts.add(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));
            RemoteViews views = notification.contentView != null ? notification.contentView : notification.bigContentView;
            if (views != null) texts(views.apply(app, new FrameLayout(app)), texts);
            System.out.println("    notification " + posted.getId() + ": " + texts);
        }
        // The widgets the launcher pinned at the app's request; the system then asks each provider for its views.
        for (ResolveInfo provider : app.getPackageManager().queryBroadcastReceivers(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName()), 0)) {
            for (int id : AppWidgetManager.getInstance(app).getAppWidgetIds(new ComponentName(app, provider.activityInfo.name))) {
                if (widgets.contains(id)) continue;
                widgets.add(id);
                System.out.println("    pinned: widget " + id + " of " + provider.activityInfo.name);
                ((AppWidgetProvider) Class.forName(provider.activityInfo.name).getDeclaredConstructor().newInstance()).onReceive(app,
                        new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id}));
            }
        }
        for (int id : widgets) {
            List<String> texts = new ArrayList<>();
            texts(shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id), texts);
            System.out.println("    widget " + id + ": " + texts);
        }
        String tags = System.getProperty("log", "");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (int i = logsSeen; i < logs.size(); i++) {
            if (!tags.isEmpty() && ("," + tags + ",").contains("," + logs.get(i).tag + ",")) {
                System.out.println("    log " + logs.get(i).tag + ": " + logs.get(i).msg);
            }
        }
        logsSeen = logs.size();
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    /** Starts the activity the app asked for, as the system would. */
    private static Activity follow(Activity activity) throws ClassNotFoundException {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (started == null) {
            System.out.println("    started: nothing");
            return activity;
        }
        System.out.println("    started: " + started.getComponent().getShortClassName() + " " + started.getExtras());
        return start(started);
    }

    private static void click(View root, String name) {
        int id = root.getResources().getIdentifier(name, "id", root.getContext().getPackageName());
        View view = root.findViewById(id);
        if (view == null) throw new IllegalArgumentException("no view " + name);
        view.performClick();
    }

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
        }
    }

    private static ServiceInfo service(Application app, String action) {
        ResolveInfo found = app.getPackageManager().resolveService(new Intent(action).setPackage(app.getPackageName()), PackageManager.GET_META_DATA);
        if (found == null) throw new IllegalStateException("no service for " + action);
        return found.serviceInfo;
    }

    /** Binds the sync adapter and starts a sync of its authority for each account of its type. */
    private static void sync(Application app) throws Exception {
        ServiceInfo info = service(app, "android.content.SyncAdapter");
        XmlResourceParser xml = app.getResources().getXml(info.metaData.getInt("android.content.SyncAdapter"));
        while (xml.next() != XmlResourceParser.START_TAG) {
        }
        String ns = "http://schemas.android.com/apk/res/android";
        String authority = app.getString(xml.getAttributeResourceValue(ns, "contentAuthority", 0));
        String accountType = app.getString(xml.getAttributeResourceValue(ns, "accountType", 0));
        @SuppressWarnings("unchecked")
        Class<? extends Service> type = (Class<? extends Service>) Class.forName(info.name);
        IBinder adapter = Robolectric.buildService(type).create().get().onBind(new Intent("android.content.SyncAdapter"));
        for (Account account : AccountManager.get(app).getAccountsByType(accountType)) {
            System.out.println("    sync requested " + org.robolectric.shadows.ShadowContentResolver.getStatus(account, authority).syncRequests
                    + " times, periodic " + ContentResolver.getPeriodicSyncs(account, authority).size());
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken("android.content.ISyncAdapter");
            data.writeStrongBinder(new SyncContext(account));
            data.writeString(authority);
            data.writeInt(1);
            account.writeToParcel(data, 0);
            data.writeInt(1);
            new Bundle().writeToParcel(data, 0);
            adapter.transact(2, data, null, IBinder.FLAG_ONEWAY);
            data.recycle();
        }
    }

    /** The host's side of a running sync: prints the result the adapter reports. */
    private static final class SyncContext extends Binder {
        private final Account account;

        SyncContext(Account account) {
            this.account = account;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            data.enforceInterface("android.content.ISyncContext");
            if (code == 2) {
                SyncResult result = data.readInt() != 0 ? SyncResult.CREATOR.createFromParcel(data) : null;
                System.out.println("    sync finished for " + account.name + ": " + result);
            }
            if (reply != null) reply.writeNoException();
            return true;
        }
    }

    /** The launcher's widget service: an update for a provider redraws each of its placed widgets. */
    @Implements(AppWidgetManager.class)
    public static class LauncherWidgets extends ShadowAppWidgetManager {
        @Implementation
        protected void updateAppWidget(ComponentName provider, RemoteViews views) {
            updateAppWidget(getAppWidgetIds(provider), views);
        }
    }

    /** The initial layout an appwidget provider declares in its manifest meta-data. */
    private static final class ProviderXml {
        final int initialLayout;

        ProviderXml(Application app, Class<?> provider) throws Exception {
            android.content.pm.ActivityInfo info = app.getPackageManager().getReceiverInfo(new ComponentName(app, provider), PackageManager.GET_META_DATA);
            XmlResourceParser xml = app.getResources().getXml(info.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER));
            while (xml.next() != XmlResourceParser.START_TAG) {
            }
            initialLayout = xml.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0);
        }
    }

    /** A Play Store whose install-referrer service answers with the given referrer. */
    public static void installReferrer(Application app, String referrer) {
        ComponentName service = new ComponentName("com.android.vending",
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        PackageInfo play = new PackageInfo();
        play.packageName = "com.android.vending";
        play.versionCode = 80837300;
        play.applicationInfo = new ApplicationInfo();
        play.applicationInfo.packageName = "com.android.vending";
        shadowOf(app.getPackageManager()).installPackage(play);
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service,
                new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        // As on a device, ending the connection does not report a disconnect.
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
        shadowOf(app).setComponentNameAndServiceForBindService(service, new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle c(Bundle request) {
                Bundle answer = new Bundle();
                answer.putString("install_referrer", referrer);
                return answer;
            }
        });
    }
}
