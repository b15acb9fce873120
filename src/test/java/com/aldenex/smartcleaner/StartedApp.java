package com.aldenex.smartcleaner;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;
import app.settings.SettingsStore;
import app.ui.common.NavigationThrottle;
import com.aldenex.smartcleaner.presentation.activity.MainActivity;
import com.aldenex.smartcleaner.presentation.notification.service.NotificationListener;
import com.aldenex.smartcleaner.presentation.screen.widget.widget_provider.WidgetInfo;
import com.aldenex.smartcleaner.presentation.screen.widget.widget_provider.WidgetTime;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import widget.SmartWidget;

/**
 * What the tests that start the app share: starting it (past the splash), idling the main looper,
 * finding views by their text, and {@link #close()}, which leaves nothing of the started app behind.
 * All test classes run in one JVM, and the app's statics (NotificationListener's lists, the
 * settings store, the navigation throttle) outlive a test. An activity left running keeps working
 * in later tests: its Home screen follows NotificationListener.countState, and each count a later
 * test makes it launch the notification load on the IO dispatcher, which writes
 * NotificationListener.packageStates from the old app's database in the middle of that test.
 */
public final class StartedApp {

    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    private StartedApp() {
    }

    /** Starts the activity (created, started, resumed, visible); {@link #close()} destroys it. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        STARTED.add(controller);
        return controller.get();
    }

    /** The app's start with the notification permission granted, and Continue on the splash. */
    public static MainActivity pastSplash(Intent intent) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity activity = start(MainActivity.class, intent);
        idle(1000);
        activity.findViewById(R.id.buttonContinue).performClick();
        idle(1000);
        return activity;
    }

    /**
     * Destroys every activity started here and waits until the coroutines of its lifecycles and of
     * its view models (the activity's, its fragments' and their back-stack entries'), which
     * destroying cancels, have ended; then {@link #settle()}.
     */
    public static void close() {
        List<Job> jobs = new ArrayList<>();
        for (ActivityController<?> controller : STARTED) {
            if (controller.get() instanceof ComponentActivity) {
                ComponentActivity activity = (ComponentActivity) controller.get();
                jobs.add(job(LifecycleOwnerKt.getLifecycleScope(activity)));
                jobsOf(activity.getViewModelStore(), jobs);
            }
            if (controller.get() instanceof FragmentActivity) {
                jobsOf(((FragmentActivity) controller.get()).getSupportFragmentManager(), jobs);
            }
        }
        for (ActivityController<?> controller : STARTED) {
            controller.close();
        }
        STARTED.clear();
        awaitEnded(jobs);
        settle();
    }

    /**
     * Also for the tests that run the app's code without starting it: waits until no coroutine
     * worker thread runs a task (one-shot jobs on the app's own scopes), ends the widget timers the
     * app scheduled, and puts the process-wide state the app writes back to that of a fresh
     * process: NotificationListener's lists, flags and count, the navigation throttle and the
     * settings store.
     */
    public static void settle() {
        awaitEnded(new ArrayList<>());
        cancel(WidgetInfo.pendingJob);
        WidgetInfo.pendingJob = null;
        cancel(SmartWidget.pendingJob);
        SmartWidget.pendingJob = null;
        WidgetTime.Companion.stopRepeating();
        NotificationListener.packageStates = new ArrayList<>();
        NotificationListener.notifications = new ArrayList<>();
        NotificationListener.updateCallback = null;
        NotificationListener.enabled = false;
        NotificationListener.count = 0;
        NotificationListener.showDetails = true;
        NotificationListener.NotificationCompanion.setInstance(null);
        NotificationListener.NotificationCompanion.setConnected(false);
        NotificationListener.NotificationCompanion.setPendingKeys(new ArrayList<>());
        NotificationListener.NotificationCompanion.getCountState().setValue(0);
        NavigationThrottle.INSTANCE.reset();
        NavigationThrottle.INSTANCE.clear();
        SettingsStore.instance = null;
    }

    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Idles with the navigation throttle cleared: it reads the wall clock, which idling does not move. */
    public static void idleUnthrottled(long ms) {
        NavigationThrottle.INSTANCE.reset();
        NavigationThrottle.INSTANCE.clear();
        idle(ms);
    }

    /** The first view under view (itself included) that is a TextView showing text. */
    public static View byText(View view, String text) {
        return search(view, text, false);
    }

    /** As byText, looking only at views that are visible, down from view. */
    public static View find(View view, String text) {
        return search(view, text, true);
    }

    private static View search(View view, String text, boolean visibleOnly) {
        if (visibleOnly && view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = search(((ViewGroup) view).getChildAt(i), text, visibleOnly);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** Clicks the view (or its nearest clickable parent) as the user taps it. */
    public static void tap(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    private static void jobsOf(FragmentManager fragments, List<Job> jobs) {
        for (Fragment fragment : fragments.getFragments()) {
            jobs.add(job(LifecycleOwnerKt.getLifecycleScope(fragment)));
            jobsOf(fragment.getViewModelStore(), jobs);
            if (fragment instanceof NavHostFragment) {
                for (NavBackStackEntry entry : ((NavHostFragment) fragment).getNavController().getCurrentBackStack().getValue()) {
                    try {
                        jobsOf(entry.getViewModelStore(), jobs);
                    } catch (IllegalStateException noStore) {
                        // The graph's own entry, or one no longer created, has no view models.
                    }
                }
            }
            jobsOf(fragment.getChildFragmentManager(), jobs);
        }
    }

    private static void jobsOf(ViewModelStore store, List<Job> jobs) {
        for (Object key : store.keys()) {
            jobs.add(job(ViewModelKt.getViewModelScope(store.get(key))));
        }
    }

    private static Job job(CoroutineScope scope) {
        return JobKt.getJob(scope.getCoroutineContext());
    }

    private static void cancel(Job job) {
        if (job != null) job.cancel(null);
    }

    private static void awaitEnded(List<Job> jobs) {
        long deadline = System.currentTimeMillis() + 20_000;
        while (true) {
            // Coroutines on the main dispatcher end (cancelled) when the main looper runs them.
            shadowOf(Looper.getMainLooper()).idle();
            String running = running(jobs);
            if (running == null) return;
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("Still running 20 s after the test: " + running);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    /** A job of jobs that has not ended, or a coroutine worker running a task; null when none. */
    private static String running(List<Job> jobs) {
        for (Job job : jobs) {
            if (!job.isCompleted()) return job.toString();
        }
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (!thread.getKey().getName().startsWith("DefaultDispatcher-worker")) continue;
            for (StackTraceElement frame : thread.getValue()) {
                if (frame.getMethodName().equals("runSafely") && frame.getClassName().startsWith("kotlinx.coroutines.scheduling.")) {
                    return thread.getKey().getName() + " at " + thread.getValue()[0];
                }
            }
        }
        return null;
    }
}
