package com.aldenex.smartcleaner;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowUsageStatsManager;

/**
 * The start command: does the host's part and no more. Starts the app and the manifest's launcher
 * activity, runs the main looper, then performs the steps of -Dsteps (separated by ';'):
 * click:NAME (a view id name or a visible text), type:IDNAME=TEXT, rate:IDNAME=STARS, back, wait:MS, file:PATH=SIZE,
 * image:PATH=RRGGBB, dir:PATH, grant:PERMISSION, install:PACKAGE=LABEL[,PERMISSION...],
 * network:wifi|cellular|other,DOWNKBPS,UPKBPS, key:IDNAME=KEYCODE, web, lock:secure, lock:pass,
 * notify:PACKAGE=TITLE,TEXT, app:PACKAGE=game|system, usage:PACKAGE=MINUTES, started, toggle:TEXT,
 * scroll:IDNAME=POSITION, network:none, shortcuts, camera:flash (a camera with a flash; the torch's state then
 * prints after each step), arrow (taps the toolbar back arrow in front). back goes to the topmost open dialog, else the activity.
 * After each step it prints the current destination and the visible texts and writes target/screens/NN-step.png.
 * The background jobs' steps (broadcast:, work:run, fcm:, sync:run, widget:add:, widget:pin:, device:, tap:, start, uninstall:) and
 * -Dreferrer, -Dlog are HostSteps'.
 * Extras for the launch intent: -Dextras="KEY=VALUE;KEY2=VALUE2"; its data: -Ddata=URL; the remote
 * configuration's A/B switches set true before the start: -Dab=KEY[,KEY...]. Not a test: surefire runs it only
 * when asked with -Dtest=AppLauncher.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = {HostSteps.LauncherWidgets.class, HostSteps.StoreConnection.class})
public class AppLauncher {

    @Test
    public void run() throws Exception {
        // The host answers the app's notification permission request with yes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The device's user storage is the external storage (Environment.isExternalStorageManager reads it).
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getPath());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        String name = found.get(0).activityInfo.name;
        launch.setClassName(RuntimeEnvironment.getApplication(), name);
        for (String extra : split(System.getProperty("extras", ""))) {
            int eq = extra.indexOf('=');
            launch.putExtra(extra.substring(0, eq), extra.substring(eq + 1));
        }
        // A link the app is opened with, as another app that opens it with that link would.
        if (System.getProperty("data") != null) launch.setData(android.net.Uri.parse(System.getProperty("data")));
        // The remote configuration's A/B assignment: those switches set true where the app reads them.
        for (String key : System.getProperty("ab", "").split(",")) {
            if (!key.isEmpty()) prefs.PrefsHelper.getInstance(RuntimeEnvironment.getApplication()).prefs.edit().putBoolean(key, true).commit();
        }
        HostSteps.prepare();
        Activity activity = HostSteps.start(launch);
        idle(500);
        report(activity, 0, "start");
        int n = 1;
        for (String step : split(System.getProperty("steps", ""))) {
            if (step.equals("back")) {
                // A device sends back to the top window: an open dialog, else the activity.
                if (topDialog() != null) topDialog().onBackPressed();
                else activity.onBackPressed();
            } else if (step.startsWith("wait:")) {
                idle(Long.parseLong(step.substring(5)));
            } else if (step.startsWith("click:")) {
                View view = find(activity, step.substring(6));
                if (view == null) throw new IllegalArgumentException("no view " + step.substring(6));
                while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
                // A person's taps are apart in real time; the app's navigation throttle reads the wall clock.
                Thread.sleep(350);
                view.performClick();
            } else if (step.startsWith("toggle:")) {
                // toggle:TEXT, the switch (or check box) in the row that shows that text
                View row = find(activity, step.substring(7));
                while (row != null && !(row instanceof ViewGroup && compound((ViewGroup) row) != null)) row = row.getParent() instanceof View ? (View) row.getParent() : null;
                if (row == null) throw new IllegalArgumentException("no switch by " + step.substring(7));
                compound((ViewGroup) row).performClick();
            } else if (step.startsWith("file:") || step.startsWith("image:")) {
                // file:PATH=SIZE (zero bytes) or image:PATH=RRGGBB (a 64x64 PNG) on the external storage
                String[] kv = step.substring(step.indexOf(':') + 1).split("=", 2);
                File file = new File(Environment.getExternalStorageDirectory(), kv[0]);
                file.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    if (step.startsWith("file:")) {
                        out.write(new byte[Integer.parseInt(kv[1])]);
                    } else {
                        Bitmap image = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
                        image.eraseColor(0xFF000000 | Integer.parseInt(kv[1], 16));
                        image.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
                }
            } else if (step.startsWith("dir:")) {
                new File(Environment.getExternalStorageDirectory(), step.substring(4)).mkdirs();
            } else if (step.startsWith("grant:")) {
                // grant:PERMISSION (android.permission.MANAGE_EXTERNAL_STORAGE is the all-files access)
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(step.substring(6));
                // BIND_NOTIFICATION_LISTENER_SERVICE: the notification access of the app's listener
                if (step.endsWith("BIND_NOTIFICATION_LISTENER_SERVICE")) Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                        "enabled_notification_listeners", listenerComponent().flattenToString());
            } else if (step.startsWith("install:")) {
                // install:PACKAGE=LABEL[,PERMISSION...], a user app whose APK file holds the text
                // PACKAGE, requesting the permissions (android.permission. names may be left out)
                String[] kv = step.substring(8).split("=", 2);
                String[] labelAndPermissions = kv[1].split(",");
                PackageInfo info = new PackageInfo();
                info.packageName = kv[0];
                info.applicationInfo = new ApplicationInfo();
                info.applicationInfo.packageName = kv[0];
                info.applicationInfo.nonLocalizedLabel = labelAndPermissions[0];
                File apk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "host-apks/" + kv[0] + ".apk");
                apk.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(apk)) {
                    out.write(kv[0].getBytes(StandardCharsets.UTF_8));
                }
                info.applicationInfo.sourceDir = apk.getPath();
                if (labelAndPermissions.length > 1) {
                    info.requestedPermissions = new String[labelAndPermissions.length - 1];
                    for (int i = 1; i < labelAndPermissions.length; i++) {
                        String permission = labelAndPermissions[i].contains(".") ? labelAndPermissions[i] : "android.permission." + labelAndPermissions[i];
                        info.requestedPermissions[i - 1] = permission;
                        definePermission(permission);
                    }
                }
                shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
            } else if (step.startsWith("app:")) {
                // app:PACKAGE=game|system, an installed app made a game with a launcher activity, or a system app
                String[] kv = step.substring(4).split("=", 2);
                PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
                PackageInfo info = pm.getPackageInfo(kv[0], 0);
                if (kv[1].equals("game")) info.applicationInfo.category = ApplicationInfo.CATEGORY_GAME;
                else info.applicationInfo.flags |= ApplicationInfo.FLAG_SYSTEM;
                shadowOf(pm).installPackage(info);
                if (kv[1].equals("game")) {
                    ComponentName main = new ComponentName(kv[0], kv[0] + ".Main");
                    shadowOf(pm).addActivityIfNotPresent(main);
                    IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
                    filter.addCategory(Intent.CATEGORY_LAUNCHER);
                    shadowOf(pm).addIntentFilterForActivity(main, filter);
                }
            } else if (step.startsWith("usage:")) {
                // usage:PACKAGE=MINUTES, that much time in the foreground today in the daily usage stats
                String[] kv = step.substring(6).split("=", 2);
                Calendar midnight = Calendar.getInstance();
                midnight.set(Calendar.HOUR_OF_DAY, 0);
                midnight.set(Calendar.MINUTE, 0);
                midnight.set(Calendar.SECOND, 0);
                midnight.set(Calendar.MILLISECOND, 0);
                shadowOf(RuntimeEnvironment.getApplication().getSystemService(UsageStatsManager.class)).addUsageStats(UsageStatsManager.INTERVAL_DAILY,
                        ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(kv[0])
                                .setFirstTimeStamp(midnight.getTimeInMillis() + 1).setLastTimeStamp(System.currentTimeMillis() - 1)
                                .setTotalTimeInForeground(Long.parseLong(kv[1]) * 60000L).build());
            } else if (step.equals("started")) {
                // The activity intents the app has sent to the system since the last look
                Intent started;
                while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                    System.out.println("    started: " + started + (started.getExtras() != null ? " " + started.getExtras() : ""));
                }
            } else if (step.equals("shortcuts")) {
                // the launcher's pinned shortcuts and their intents
                for (android.content.pm.ShortcutInfo pinned : RuntimeEnvironment.getApplication().getSystemService(android.content.pm.ShortcutManager.class).getPinnedShortcuts()) {
                    System.out.println("    shortcut: " + pinned.getId() + " " + pinned.getShortLabel() + " " + pinned.getIntent() + " " + pinned.getIntent().getExtras());
                }
            } else if (step.equals("network:none")) {
                // no active network
                shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
            } else if (step.startsWith("scroll:")) {
                // scroll:IDNAME=POSITION, the list scrolled to show that row
                String[] kv = step.substring(7).split("=", 2);
                ((androidx.recyclerview.widget.RecyclerView) find(activity, kv[0])).scrollToPosition(Integer.parseInt(kv[1]));
            } else if (step.startsWith("network:")) {
                // network:wifi|cellular|other,DOWNKBPS,UPKBPS: the active network's transport and bandwidth
                String[] parts = step.substring(8).split(",");
                ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
                NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
                shadowOf(capabilities).addTransportType(parts[0].equals("wifi") ? NetworkCapabilities.TRANSPORT_WIFI
                        : parts[0].equals("cellular") ? NetworkCapabilities.TRANSPORT_CELLULAR : NetworkCapabilities.TRANSPORT_BLUETOOTH);
                shadowOf(capabilities).setLinkDownstreamBandwidthKbps(Integer.parseInt(parts[1]));
                shadowOf(capabilities).setLinkUpstreamBandwidthKbps(Integer.parseInt(parts[2]));
                shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
            } else if (step.startsWith("key:")) {
                // key:IDNAME=KEYCODE, the key pressed in that view (66: Enter)
                String[] kv = step.substring(4).split("=", 2);
                find(activity, kv[0]).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, Integer.parseInt(kv[1])));
            } else if (step.equals("web")) {
                // The WebViews on screen report page start and finish for the page they were last
                // asked to load and for what the app asks them to load from now on (no page is
                // fetched); prints the URL each was last asked to load.
                for (WebView web : webViews(activity.getWindow().getDecorView(), new ArrayList<>())) {
                    String last = shadowOf(web).getLastLoadedUrl();
                    if (reporting.add(web) && last != null) {
                        web.getWebViewClient().onPageStarted(web, last, null);
                        web.getWebViewClient().onPageFinished(web, last);
                    }
                    shadowOf(web).performSuccessfulPageLoadClientCallbacks();
                    System.out.println("    web: " + shadowOf(web).getLastLoadedUrl());
                }
            } else if (step.equals("lock:secure")) {
                shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
            } else if (step.equals("lock:pass")) {
                ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
            } else if (step.equals("camera:flash")) {
                // a camera with a flash, its torch off: the system feature and the camera in the CameraManager
                shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
                CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
                shadowOf(camera).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
                CameraManager cameras = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
                shadowOf(cameras).addCamera("0", camera);
                cameras.setTorchMode("0", false);
                flash = true;
            } else if (step.equals("arrow")) {
                // the back arrow of the toolbar in front: the topmost open dialog's, else the activity's
                View arrow = arrow(dialogRoot() != null ? dialogRoot() : activity.getWindow().getDecorView());
                if (arrow == null) throw new IllegalArgumentException("no toolbar back arrow");
                Thread.sleep(350);
                arrow.performClick();
            } else if (step.startsWith("notify:")) {
                // notify:PACKAGE=TITLE,TEXT, posted by that app to the app's notification listener,
                // which the host binds once its access is granted; prints the notifications left
                String[] kv = step.substring(7).split("=", 2);
                String[] titleAndText = kv[1].split(",", 2);
                NotificationListenerService listener = boundListener();
                Notification posted = new Notification.Builder(RuntimeEnvironment.getApplication(), "host")
                        .setSmallIcon(android.R.drawable.ic_dialog_info).setContentTitle(titleAndText[0]).setContentText(titleAndText[1]).build();
                String key = shadowOf(listener).addActiveNotification(kv[0], n, posted);
                for (StatusBarNotification sbn : listener.getActiveNotifications()) if (sbn.getKey().equals(key)) listener.onNotificationPosted(sbn);
                List<String> left = new ArrayList<>();
                for (StatusBarNotification sbn : listener.getActiveNotifications()) left.add(sbn.getPackageName() + ": " + sbn.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE));
                System.out.println("    notifications left: " + left);
            } else if (step.startsWith("type:")) {
                String[] kv = step.substring(5).split("=", 2);
                ((EditText) find(activity, kv[0])).setText(kv[1]);
            } else if (step.startsWith("rate:")) {
                // rate:IDNAME=STARS, the stars set on that rating bar as a user's touch sets them
                String[] kv = step.substring(5).split("=", 2);
                ((android.widget.RatingBar) find(activity, kv[0])).setRating(Float.parseFloat(kv[1]));
            } else if (HostSteps.handles(step)) {
                activity = HostSteps.perform(activity, step, launch);
            } else {
                throw new IllegalArgumentException("unknown step " + step);
            }
            idle(500);
            report(activity, n++, step);
        }
    }

    // The device knows the framework's permissions; where Robolectric lacks one, the host defines it
    // with a label made from its name (CAMERA: "camera").
    private static void definePermission(String permission) {
        try {
            RuntimeEnvironment.getApplication().getPackageManager().getPermissionInfo(permission, 0);
        } catch (PackageManager.NameNotFoundException e) {
            PermissionInfo info = new PermissionInfo();
            info.name = permission;
            info.packageName = "android";
            info.nonLocalizedLabel = permission.substring(permission.lastIndexOf('.') + 1).replace('_', ' ').toLowerCase();
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addPermissionInfo(info);
        }
    }

    private static NotificationListenerService listener;
    /** Whether camera:flash gave the device its camera. */
    private static boolean flash;
    /** The WebViews that report their page loads. */
    private static final java.util.Set<WebView> reporting = new java.util.HashSet<>();

    private static ComponentName listenerComponent() {
        Intent intent = new Intent(NotificationListenerService.SERVICE_INTERFACE).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo found = RuntimeEnvironment.getApplication().getPackageManager().resolveService(intent, 0);
        return new ComponentName(found.serviceInfo.packageName, found.serviceInfo.name);
    }

    private static NotificationListenerService boundListener() throws ClassNotFoundException {
        String granted = Settings.Secure.getString(RuntimeEnvironment.getApplication().getContentResolver(), "enabled_notification_listeners");
        if (granted == null || !granted.contains(listenerComponent().flattenToString())) throw new IllegalStateException("notification access not granted");
        if (listener == null) {
            @SuppressWarnings("unchecked")
            Class<? extends NotificationListenerService> type = (Class<? extends NotificationListenerService>) Class.forName(listenerComponent().getClassName());
            listener = Robolectric.buildService(type).create().get();
            listener.onListenerConnected();
        }
        return listener;
    }

    private static List<String> split(String s) {
        List<String> out = new ArrayList<>();
        for (String part : s.split(";")) if (!part.trim().isEmpty()) out.add(part.trim());
        return out;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        SystemClock.sleep(0);
    }

    private static View find(Activity activity, String name) {
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        // the topmost open dialog's window first (a DialogFragment, a bottom sheet), then the activity's
        for (View root : new View[] {dialogRoot(), activity.getWindow().getDecorView()}) {
            if (root == null) continue;
            if (id != 0 && root.findViewById(id) != null) return root.findViewById(id);
            View hit = findText(root, name);
            if (hit != null) return hit;
        }
        return null;
    }

    /** The window of the last shown dialog still open, or null. */
    private static View dialogRoot() {
        return topDialog() == null ? null : topDialog().getWindow().getDecorView();
    }

    /** The last shown dialog still open, or null. */
    private static android.app.Dialog topDialog() {
        List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) if (shown.get(i).isShowing()) return shown.get(i);
        return null;
    }

    private static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equalsIgnoreCase(((TextView) view).getText().toString().trim())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View hit = findText(group.getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    private static View arrow(View view) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof Toolbar && ((Toolbar) view).getNavigationIcon() != null) {
            Toolbar toolbar = (Toolbar) view;
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                View child = toolbar.getChildAt(i);
                if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == toolbar.getNavigationIcon()) return child;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = arrow(((ViewGroup) view).getChildAt(i));
                if (hit != null) return hit;
            }
        }
        return null;
    }

    private static android.widget.CompoundButton compound(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) if (group.getChildAt(i) instanceof android.widget.CompoundButton) return (android.widget.CompoundButton) group.getChildAt(i);
        return null;
    }

    private static List<WebView> webViews(View view, List<WebView> out) {
        if (view instanceof WebView) out.add((WebView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) webViews(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    private static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        // a check box or switch: [x] when on, [ ] when off
        if (view instanceof android.widget.CompoundButton) out.add(((android.widget.CompoundButton) view).isChecked() ? "[x]" : "[ ]");
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
        }
    }

    private static String destination(Activity activity) {
        if (!(activity instanceof FragmentActivity)) return "-";
        StringBuilder out = new StringBuilder();
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) destinations(f, out);
        return out.length() == 0 ? "-" : out.toString();
    }

    private static void destinations(Fragment fragment, StringBuilder out) {
        if (fragment instanceof NavHostFragment) {
            NavDestination d = ((NavHostFragment) fragment).getNavController().getCurrentDestination();
            if (d != null) out.append(out.length() == 0 ? "" : " > ").append(d.getDisplayName());
        }
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) destinations(child, out);
    }

    private static void report(Activity activity, int n, String step) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> seen = new ArrayList<>();
        texts(root, seen);
        System.out.println("[" + n + "] " + step + " -> " + destination(activity) + (activity.isFinishing() ? " (activity finishing)" : ""));
        System.out.println("    texts: " + seen);
        if (dialogRoot() != null) {
            List<String> inDialog = new ArrayList<>();
            texts(dialogRoot(), inDialog);
            System.out.println("    dialog: " + inDialog);
        }
        if (flash) System.out.println("    torch: " + (shadowOf(activity.getSystemService(CameraManager.class)).getTorchMode("0") ? "on" : "off"));
        HostSteps.report();
        Intent started = shadowOf(activity).peekNextStartedActivity();
        if (started != null) System.out.println("    started: " + started.getAction() + " " + started.getData());
        File dir = new File("target/screens");
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        View dialog = dialogRoot();
        if (dialog != null && dialog.getWidth() > 0) {
            // The open dialog over the dimmed window, placed by its window's gravity.
            canvas.drawColor(0x99000000);
            int gravity = ((android.view.WindowManager.LayoutParams) dialog.getLayoutParams()).gravity;
            android.graphics.Rect at = new android.graphics.Rect();
            android.view.Gravity.apply(gravity == 0 ? android.view.Gravity.CENTER : gravity, dialog.getWidth(), dialog.getHeight(),
                    new android.graphics.Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), at);
            canvas.translate(at.left, at.top);
            dialog.draw(canvas);
        }
        File png = new File(dir, String.format("%02d-%s.png", n, step.replaceAll("[^A-Za-z0-9]+", "_")));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("    screen: " + png);
    }
}
