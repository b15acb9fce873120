package networkscreen;

import com.aldenex.smartcleaner.presentation.screen.feature.network.NetworkFragment;

/**
 * Injector for NetworkFragment: the fragment component implements it and Hilt_NetworkFragment hands
 * it the fragment.
 */
public interface NetworkCallback {

    void onNetworkReady(NetworkFragment fragment);
}
