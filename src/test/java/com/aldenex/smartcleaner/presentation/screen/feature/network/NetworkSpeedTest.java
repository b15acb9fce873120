/*
 * Sets the active network's transport and link speeds through Robolectric's connectivity shadow,
 * builds NetworkViewModel, and checks the network type code and the two speed texts. The view
 * model reads the network when it is built, so each case sets the network first and then makes a
 * new view model.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.system.util.NetworkKt;
import com.aldenex.smartcleaner.StartedApp;
import datamanager.DataManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The network analyzer's result: the type and the max speeds come from the active network's
 * capabilities (Kbps / 1024, truncated); a network that is neither Wi-Fi nor cellular shows 0.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkSpeedTest {

    /** Nothing of the app's code run here stays running or set for the next test. */
    @After
    public void settle() {
        StartedApp.settle();
    }

    @Test
    public void showsTheSpeedsOfTheActiveNetwork() {
        Application context = RuntimeEnvironment.getApplication();

        // 30720 / 1024 = 30 and 10240 / 1024 = 10 Mbit/s.
        setNetwork(context, NetworkCapabilities.TRANSPORT_WIFI, 30720, 10240);
        // No database is passed; these checks read only the network state.
        NetworkViewModel wifi = new NetworkViewModel(context, new DataManager(context, null));
        // The type code is 3 for Wi-Fi, 2 for cellular, and 1 for any other transport.
        assertEquals(3, NetworkKt.getNetworkType(context));
        assertEquals("Max download speed 30 Mbit/s", wifi.downloadSpeedText.getValue());
        assertEquals("Max upload speed 10 Mbit/s", wifi.uploadSpeedText.getValue());

        // 6000 / 1024 ≈ 5.86 and 2047 / 1024 ≈ 1.99, which truncate to 5 and 1.
        setNetwork(context, NetworkCapabilities.TRANSPORT_CELLULAR, 6000, 2047);
        NetworkViewModel cellular = new NetworkViewModel(context, new DataManager(context, null));
        assertEquals(2, NetworkKt.getNetworkType(context));
        assertEquals("Max download speed 5 Mbit/s", cellular.downloadSpeedText.getValue());
        assertEquals("Max upload speed 1 Mbit/s", cellular.uploadSpeedText.getValue());
    }

    @Test
    public void otherNetworksShowZero() {
        Application context = RuntimeEnvironment.getApplication();
        // Bluetooth is given real speeds, so a 0 result comes from the transport, not from the
        // numbers.
        setNetwork(context, NetworkCapabilities.TRANSPORT_BLUETOOTH, 30720, 10240);

        NetworkViewModel viewModel = new NetworkViewModel(context, new DataManager(context, null));

        assertEquals(1, NetworkKt.getNetworkType(context));
        assertEquals("Max download speed 0 Mbit/s", viewModel.downloadSpeedText.getValue());
        assertEquals("Max upload speed 0 Mbit/s", viewModel.uploadSpeedText.getValue());
    }

    /**
     * Each call builds fresh capabilities, so no transport from an earlier call remains on the
     * active network.
     */
    private static void setNetwork(Application context, int transport, int downKbps, int upKbps) {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(transport);
        shadowOf(capabilities).setLinkDownstreamBandwidthKbps(downKbps);
        shadowOf(capabilities).setLinkUpstreamBandwidthKbps(upKbps);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }
}
