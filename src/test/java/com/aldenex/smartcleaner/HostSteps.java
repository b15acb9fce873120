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

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener;
import com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener;
import com.android.billingclient.api.AlternativeBillingOnlyReportingDetailsListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingConfigResponseListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ExternalOfferAvailabilityListener;
import com.android.billingclient.api.ExternalOfferInformationDialogListener;
import com.android.billingclient.api.ExternalOfferReportingDetailsListener;
import com.android.billingclient.api.GetBillingConfigParams;
import com.android.billingclient.api.InAppMessageParams;
import com.android.billingclient.api.InAppMessageResponseListener;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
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
import org.robolectric.annotation.RealObject;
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
 * (the device's figures), ad:shown (the ad network reports the app's interstitial shown), tap:notification:ID|push[:VIEW] (push: the latest one with a title) and
 * tap:widget:ID:VIEW (the tapped intent is started as the host would), shortcut:ID (the launcher
 * starts that pinned shortcut's intent), away (the user leaves the app and comes back to it), start
 * (starts the launcher activity again in the same process), uninstall:yes|no (the system's uninstaller
 * answers the latest ACTION_DELETE: yes removes the package and returns RESULT_OK, no returns RESULT_CANCELED). Services the app starts are started after each step.
 * The app's billing client is the store stand-in below (Store); report prints the flows it is asked for.
 * -Dreferrer=REFERRER installs a Play Store whose referrer
 * service answers with it; -Dlog=TAG,TAG prints the app's log lines of those tags.
 */
public final class HostSteps {
    private static final List<Integer> widgets = new ArrayList<>();
    private static int logsSeen;
    private static int flowsSeen;
    private static ActivityController<? extends Activity> front;

    private HostSteps() {
    }

    /** Before the app's first activity: WorkManager the host can drive, Firebase, the Play Store referrer. */
    static void prepare() {
        Application app = RuntimeEnvironment.getApplication();
        Configuration.Builder config = app instanceof Configuration.Provider
                ? new Configuration.Builder(((Configuration.Provider) app).getWorkManagerConfiguration())
                : new Configuration.Builder();
        WorkManagerTestInitHelper.initializeTestWorkManager(app, config.setExecutor(new SynchronousExecutor()).build());
        // Firebase's own manifest provider, which is not merged here, sets up its default app.
        com.google.firebase.FirebaseApp.initializeApp(app);
        String referrer = System.getProperty("referrer");
        if (referrer != null) installReferrer(app, referrer);
    }

    static boolean handles(String step) {
        return step.startsWith("broadcast:") || step.equals("work:run") || step.startsWith("fcm:")
                || step.equals("sync:run") || step.startsWith("widget:add:") || step.startsWith("widget:pin:") || step.startsWith("tap:")
                || step.startsWith("device:") || step.startsWith("shortcut:") || step.equals("away") || step.equals("ad:shown")
                || step.equals("start") || step.startsWith("uninstall:");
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
            NotificationManager notifications = app.getSystemService(NotificationManager.class);
            Notification notification = null;
            if (parts[2].equals("push")) {
                // the latest notification with a title: the push, whichever tool it offers
                for (android.service.notification.StatusBarNotification posted : notifications.getActiveNotifications()) {
                    if (posted.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE) != null) notification = posted.getNotification();
                }
            } else {
                notification = shadowOf(notifications).getNotification(Integer.parseInt(parts[2]));
            }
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
        } else if (step.startsWith("shortcut:")) {
            // shortcut:ID, the launcher starts the app from that pinned shortcut
            for (android.content.pm.ShortcutInfo pinned : app.getSystemService(android.content.pm.ShortcutManager.class).getPinnedShortcuts()) {
                if (pinned.getId().equals(step.substring(9))) return start(pinned.getIntent());
            }
            throw new IllegalArgumentException("no pinned shortcut " + step.substring(9));
        } else if (step.equals("ad:shown")) {
            // the ad network shows the app's interstitial and tells the app's listener so
            ads.coroutines.AdController ads = new androidx.lifecycle.ViewModelProvider((androidx.activity.ComponentActivity) activity)
                    .get(com.example.ecosystem_sdk.EcosystemViewModel.class).ads;
            ((app.ads.AppLovinAdProvider) ads.adHolder.provider).interstitialState.onAdDisplayed(null);
        } else if (step.equals("away")) {
            // the user leaves the app for the launcher, then comes back to it
            front.pause().stop();
            front.restart().resume();
        } else if (step.equals("start")) {
            return start(launch);
        } else if (step.startsWith("uninstall:")) {
            // uninstall:yes|no, the system's uninstaller answers the latest ACTION_DELETE the app sent
            Intent request = null;
            boolean forResult = false;
            for (org.robolectric.shadows.ShadowActivity.IntentForResult sent; (sent = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
                if (Intent.ACTION_DELETE.equals(sent.intent.getAction())) {
                    request = sent.intent;
                    forResult = true;
                }
            }
            // The uninstaller is in front now: the intents started before it are taken.
            for (Intent sent; (sent = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (!forResult && Intent.ACTION_DELETE.equals(sent.getAction())) request = sent;
            }
            if (request == null) throw new IllegalStateException("no uninstall request");
            String packageName = request.getData().getSchemeSpecificPart();
            boolean yes = step.endsWith(":yes");
            if (yes) {
                shadowOf(app.getPackageManager()).removePackage(packageName);
                app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + packageName)));
            }
            System.out.println("    uninstall " + packageName + ": " + (yes ? "removed" : "cancelled"));
            if (forResult) shadowOf(activity).receiveResult(request, yes ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
        }
        return activity;
    }

    /** The posted notifications, the placed widgets and the log lines asked for. */
    static void report() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The app's own services it asked to start, started as the system would (the Play Store's are the host's).
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            if (!app.getPackageName().equals(intent.getComponent().getPackageName())) continue;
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
        // The purchase flows the app asked the store for.
        for (; Store.last != null && flowsSeen < Store.last.flows.size(); flowsSeen++) {
            System.out.println("    store: purchase flow for " + Store.last.flows.get(flowsSeen) + ", not bought");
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

    /** Starts the intent's activity as the system would; it is the one in front from then on. */
    static Activity start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        front = Robolectric.buildActivity(type, intent);
        return front.setup().get();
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

    /** The app's BillingClient.newBuilder(..).build() gives the store stand-in in place of the library's client. */
    @Implements(value = BillingClient.Builder.class, isInAndroidSdk = false)
    public static class StoreConnection {
        @RealObject private BillingClient.Builder builder;
        private PurchasesUpdatedListener listener;

        @Implementation
        protected BillingClient.Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return builder;
        }

        @Implementation
        protected BillingClient build() {
            return Store.last = new Store(listener);
        }
    }

    /**
     * A stand-in for the Play Store's billing service, a host that is not rebuilt here. It connects
     * through the listener the app passes to startConnection, answers on the SKU path with the prices
     * of the products asked for, has nothing bought, acknowledges what it is asked to, and answers
     * every purchase flow as not bought (the user closed the store's sheet). It never reports a
     * purchase: only a test's own call may.
     */
    public static final class Store extends BillingClient {
        /** The store the app last connected to. */
        public static Store last;
        private static final String[][] PRICES = {{"premium_week", "$1.99"}, {"premium_month", "$4.99"},
                {"premium_quarter", "$11.99"}, {"premium_year", "$39.99"}};
        public final List<String> acknowledged = new ArrayList<>();
        /** The products of the purchase flows asked for. */
        public final List<String> flows = new ArrayList<>();
        private final PurchasesUpdatedListener purchases;
        private int state = ConnectionState.DISCONNECTED;

        Store(PurchasesUpdatedListener purchases) {
            this.purchases = purchases;
        }

        private static BillingResult result(int code) {
            return BillingResult.newBuilder().setResponseCode(code).build();
        }

        @Override
        public void startConnection(BillingClientStateListener listener) {
            state = ConnectionState.CONNECTED;
            listener.onBillingSetupFinished(result(BillingResponseCode.OK));
        }

        @Override public void endConnection() { state = ConnectionState.CLOSED; }
        @Override public int getConnectionState() { return state; }
        @Override public boolean isReady() { return state == ConnectionState.CONNECTED; }

        @Override
        public BillingResult isFeatureSupported(String feature) {
            return result(BillingResponseCode.FEATURE_NOT_SUPPORTED);
        }

        @Override
        public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
            List<SkuDetails> found = new ArrayList<>();
            try {
                for (String[] price : PRICES) {
                    if (params.getSkusList().contains(price[0])) {
                        found.add(new SkuDetails("{\"productId\":\"" + price[0] + "\",\"type\":\"" + params.getSkuType() + "\",\"price\":\"" + price[1] + "\"}"));
                    }
                }
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
            listener.onSkuDetailsResponse(result(BillingResponseCode.OK), found);
        }

        @Override
        public void queryPurchasesAsync(String type, PurchasesResponseListener listener) {
            listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), new ArrayList<>());
        }

        @Override
        public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
            listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), new ArrayList<>());
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            // zzg() is the library's own accessor of the flow's SKU details.
            for (Object sku : params.zzg()) flows.add(((SkuDetails) sku).getSku());
            // The user closes the store's sheet.
            new android.os.Handler(android.os.Looper.getMainLooper()).post(
                    () -> purchases.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null));
            return result(BillingResponseCode.OK);
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
            acknowledged.add(params.getPurchaseToken());
            listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK));
        }

        @Override public BillingResult showAlternativeBillingOnlyInformationDialog(Activity activity, AlternativeBillingOnlyInformationDialogListener listener) { return result(BillingResponseCode.FEATURE_NOT_SUPPORTED); }
        @Override public BillingResult showExternalOfferInformationDialog(Activity activity, ExternalOfferInformationDialogListener listener) { return result(BillingResponseCode.FEATURE_NOT_SUPPORTED); }
        @Override public BillingResult showInAppMessages(Activity activity, InAppMessageParams params, InAppMessageResponseListener listener) { return result(BillingResponseCode.FEATURE_NOT_SUPPORTED); }
        @Override public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) { }
        @Override public void createAlternativeBillingOnlyReportingDetailsAsync(AlternativeBillingOnlyReportingDetailsListener listener) { }
        @Override public void createExternalOfferReportingDetailsAsync(ExternalOfferReportingDetailsListener listener) { }
        @Override public void getBillingConfigAsync(GetBillingConfigParams params, BillingConfigResponseListener listener) { }
        @Override public void isAlternativeBillingOnlyAvailableAsync(AlternativeBillingOnlyAvailabilityListener listener) { }
        @Override public void isExternalOfferAvailableAsync(ExternalOfferAvailabilityListener listener) { }
        @Override public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) { }
        @Override public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener listener) { }
        @Override public void queryPurchaseHistoryAsync(String type, PurchaseHistoryResponseListener listener) { }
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
