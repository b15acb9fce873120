package com.aldenex.smartcleaner.presentation.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import app.debug.DebugSettings;
import com.aldenex.smartcleaner.StartedApp;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Ten volume-up presses within 300 ms flip the ad restrictions for a user who hasn't paid; presses
 * of a sequence whose window has passed don't count towards the next one.
 */
@RunWith(RobolectricTestRunner.class)
public class VolumeKeyRestrictionsTest {

    @After
    public void closeApp() {
        DebugSettings.restrictionsDisabled = false;
        StartedApp.close();
    }

    @Test
    public void onlyTenQuickPressesFlipTheRestrictions() throws Exception {
        MainActivity activity = StartedApp.pastSplash(new Intent(Intent.ACTION_MAIN));
        press(activity, 9);
        Thread.sleep(400);
        press(activity, 2);
        assertFalse(DebugSettings.restrictionsDisabled);

        Thread.sleep(400);
        press(activity, 11);
        assertTrue(DebugSettings.restrictionsDisabled);
    }

    private static void press(MainActivity activity, int times) {
        for (int i = 0; i < times; i++) {
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP));
        }
    }
}
