package networkscreen;

/**
 * Callback for when the network screen is ready.
 */
public interface NetworkCallback {

    void onNetworkReady();
}
