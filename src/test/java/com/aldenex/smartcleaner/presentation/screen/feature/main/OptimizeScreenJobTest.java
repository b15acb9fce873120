package com.aldenex.smartcleaner.presentation.screen.feature.main;

import static com.aldenex.smartcleaner.StartedApp.idleUnthrottled;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.checklist.ChecklistAdapter;
import app.model2.AppModel;
import app.settings.SettingsStore;
import app.ui.common.NavigationThrottle;
import app.tasks.Intervals;
import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.StartedApp;
import com.aldenex.smartcleaner.presentation.activity.MainActivity;
import com.aldenex.smartcleaner.presentation.activity.MainActivityViewModel;
import com.aldenex.smartcleaner.presentation.screen.final_screen.FinalScreenFragment;
import datamanager.DataManager;
import datamanager.ToolType;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Optimize on its screen, from the tool's intro: the scan lists the installed apps, its dialog
 * leads to the checklist, Start works on the checked apps, the work's dialog leads to the success
 * screen and on to the final screen, which scores the tools still due and opens its help, and the tool
 * is no longer due.
 */
@RunWith(RobolectricTestRunner.class)
public class OptimizeScreenJobTest {

    /** The started app goes, and nothing of it runs on into the next test. */
    @After
    public void closeApp() {
        StartedApp.close();
    }

    @Test
    public void introScanChecklistStartSuccessFinal() throws Exception {
        SettingsStore.instance = null;
        // The navigation throttle is process-wide: no earlier navigation holds back this test's.
        NavigationThrottle.INSTANCE.clear();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        for (String name : new String[] {"Alpha", "Beta", "Gamma"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = "com.example." + name.toLowerCase();
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = info.packageName;
            info.applicationInfo.nonLocalizedLabel = name;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        FragmentActivity activity = StartedApp.start(MainActivity.class, null);
        idle(1000);
        DataManager dataManager = new ViewModelProvider(activity).get(MainActivityViewModel.class).getDataManager();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        NavController nav = host.getNavController();
        Bundle args = new Bundle();
        args.putSerializable("FEATURE_TYPE", ToolType.OPTIMIZE);
        nav.navigate(R.id.featureLaunchFragment, args);
        idle(1000);

        activity.findViewById(R.id.statePulseText).performClick();
        idle(5000);
        // The scan's dialog; the user goes on to the checklist.
        assertEquals(R.id.infoDialogFragment, nav.getCurrentDestination().getId());
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonContinue).performClick();
        idle(1000);
        assertEquals(R.id.featureMainFragment, nav.getCurrentDestination().getId());
        ChecklistAdapter adapter = (ChecklistAdapter) activity.<androidx.recyclerview.widget.RecyclerView>findViewById(R.id.listAllRecyclerView).getAdapter();
        List<String> listed = new ArrayList<>();
        for (AppModel item : adapter.items) {
            if (item.packageName.startsWith("com.example.") && item.isChecked) listed.add(item.appName);
        }
        assertEquals(List.of("Alpha", "Beta", "Gamma"), listed);

        activity.findViewById(R.id.buttonStartActive).performClick();
        idle(5000);
        // The work's dialog; going on ends the run.
        assertEquals(R.id.infoDialogFragment, nav.getCurrentDestination().getId());
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonContinue).performClick();
        idle(1000);
        assertEquals(R.id.successFragment, nav.getCurrentDestination().getId());
        idle(3000);
        assertEquals(R.id.finalScreenFragment, nav.getCurrentDestination().getId());
        // The score: 100, and 100 for each of the six other tools and 20 for each scan type not run lately.
        FinalScreenFragment finalScreen = (FinalScreenFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(Integer.valueOf(800), finalScreen.getFinalViewModel().items.getValue());
        // Its help opens over it and closes again.
        activity.findViewById(R.id.endGameHelp).performClick();
        idle(500);
        assertEquals(R.id.finalScreenDialogFragment, nav.getCurrentDestination().getId());
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonClose).performClick();
        idle(500);
        assertEquals(R.id.finalScreenFragment, nav.getCurrentDestination().getId());

        ActivityManager activityManager = app.getSystemService(ActivityManager.class);
        assertEquals("com.example.gamma", shadowOf(activityManager).getBackgroundPackage());
        long lastUse = (Long) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(dataManager.getUsageFlow(ToolType.OPTIMIZE), continuation));
        assertFalse(Intervals.isDue(lastUse));
    }

    private static void idle(long ms) {
        // The throttle reads the wall clock, which idling does not move: a fast run would drop the
        // second dialog as a repeat of the first.
        idleUnthrottled(ms);
    }
}
