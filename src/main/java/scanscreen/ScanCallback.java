/*
 * Declares one no-argument method, onScanReady, with no return value.
 */
package scanscreen;

public interface ScanCallback {


    void onScanReady();
}
