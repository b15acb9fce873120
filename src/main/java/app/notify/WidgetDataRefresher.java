package app.notify;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.core.content.ContextCompat;

import com.aldenex.smartcleaner.presentation.notification.foreground.NotificationForeground;
import com.aldenex.smartcleaner.presentation.notification.foreground.NotificationStepForeground;
import com.aldenex.smartcleaner.presentation.screen.widget.widget_provider.WidgetInfo;
import com.aldenex.smartcleaner.presentation.screen.widget.widget_provider.WidgetTime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the app's standing surfaces alive: refresh() restarts the two foreground services and
 * redraws the home-screen widgets; initialize() registers the receiver that hands device events
 * to PushNotifier.handleIntent.
 */
public final class WidgetDataRefresher {
    /**
     * The runtime receiver of the push events, registered once per process. Battery changes, user
     * present and system dialog closes can only be received by a receiver registered at run time.
     */
    public static PushEventReceiver receiver;

    public final Context context;

    public WidgetDataRefresher(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context appContext = context.getApplicationContext();
        this.context = appContext != null ? appContext : context;
    }

    public final void refresh() {
        startService(NotificationForeground.class);
        startService(NotificationStepForeground.class);

        AppWidgetManager manager = ContextCompat.getSystemService(this.context, AppWidgetManager.class);
        if (manager == null) {
            return;
        }
        // The views are pushed directly: an update broadcast would come back here through the
        // providers' onUpdate. A widget whose views fail to build keeps what it showed.
        try {
            ComponentName info = new ComponentName(this.context, WidgetInfo.class);
            if (manager.getAppWidgetIds(info).length > 0) {
                manager.updateAppWidget(info, WidgetInfo.WidgetUpdater.buildRemoteViews(this.context));
            }
        } catch (Exception ignored) {
        }
        try {
            ComponentName time = new ComponentName(this.context, WidgetTime.class);
            if (manager.getAppWidgetIds(time).length > 0) {
                manager.updateAppWidget(time, WidgetTime.Companion.createRemoteViews(this.context, false));
            }
        } catch (Exception ignored) {
        }
    }

    public final void initialize() {
        synchronized (WidgetDataRefresher.class) {
            if (receiver != null) {
                return;
            }
            receiver = new PushEventReceiver();
            IntentFilter events = new IntentFilter();
            events.addAction(Intent.ACTION_BATTERY_CHANGED);
            events.addAction(Intent.ACTION_POWER_CONNECTED);
            events.addAction(Intent.ACTION_POWER_DISCONNECTED);
            events.addAction(Intent.ACTION_USER_PRESENT);
            events.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            events.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            events.addAction("com.aldenex.smartcleaner.ACTION_NETWORK");
            events.addAction("com.miui.fullscreen_state_change");
            ContextCompat.registerReceiver(this.context, receiver, events, ContextCompat.RECEIVER_EXPORTED);

            // Package broadcasts carry a package: uri, so they need a filter with that scheme.
            IntentFilter packages = new IntentFilter();
            packages.addAction(Intent.ACTION_PACKAGE_ADDED);
            packages.addAction(Intent.ACTION_PACKAGE_REMOVED);
            packages.addAction(Intent.ACTION_PACKAGE_REPLACED);
            packages.addDataScheme("package");
            ContextCompat.registerReceiver(this.context, receiver, packages, ContextCompat.RECEIVER_EXPORTED);
        }
    }

    private void startService(Class<?> service) {
        // From API 31 a start from the background can be refused; the next refresh tries again.
        try {
            ContextCompat.startForegroundService(this.context, new Intent(this.context, service));
        } catch (Exception ignored) {
        }
    }

    /**
     * Hands every registered event to PushNotifier, which picks and posts the push.
     */
    public static final class PushEventReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushNotifier.handleIntent(context, intent);
        }
    }
}
