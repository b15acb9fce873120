package com.aldenex.smartcleaner;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: does the host's part and no more. Starts the app and the manifest's launcher
 * activity, runs the main looper, then performs the steps of -Dsteps (separated by ';'):
 * click:NAME (a view id name or a visible text), type:IDNAME=TEXT, back, wait:MS. After each step it
 * prints the current destination and the visible texts and writes target/screens/NN-step.png.
 * Extras for the launch intent: -Dextras="KEY=VALUE;KEY2=VALUE2". Not a test: surefire runs it only
 * when asked with -Dtest=AppLauncher.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class AppLauncher {

    @Test
    public void run() throws Exception {
        // The host answers the app's notification permission request with yes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        String name = found.get(0).activityInfo.name;
        launch.setClassName(RuntimeEnvironment.getApplication(), name);
        for (String extra : split(System.getProperty("extras", ""))) {
            int eq = extra.indexOf('=');
            launch.putExtra(extra.substring(0, eq), extra.substring(eq + 1));
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        idle(500);
        report(activity, 0, "start");
        int n = 1;
        for (String step : split(System.getProperty("steps", ""))) {
            if (step.equals("back")) {
                activity.onBackPressed();
            } else if (step.startsWith("wait:")) {
                idle(Long.parseLong(step.substring(5)));
            } else if (step.startsWith("click:")) {
                View view = find(activity, step.substring(6));
                if (view == null) throw new IllegalArgumentException("no view " + step.substring(6));
                while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
                view.performClick();
            } else if (step.startsWith("type:")) {
                String[] kv = step.substring(5).split("=", 2);
                ((EditText) find(activity, kv[0])).setText(kv[1]);
            } else {
                throw new IllegalArgumentException("unknown step " + step);
            }
            idle(500);
            report(activity, n++, step);
        }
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
        View root = activity.getWindow().getDecorView();
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        if (id != 0 && root.findViewById(id) != null) return root.findViewById(id);
        return findText(root, name);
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

    private static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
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
        System.out.println("[" + n + "] " + step + " -> " + destination(activity));
        System.out.println("    texts: " + seen);
        File dir = new File("target/screens");
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(dir, String.format("%02d-%s.png", n, step.replaceAll("[^A-Za-z0-9]+", "_")));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("    screen: " + png);
    }
}
