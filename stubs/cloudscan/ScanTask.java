// Stand-in for the cloud-scan SDK's scan task (the Trustlook-style cloud scan SDK the app names; no
// registry here serves it): a Runnable that scans the given packages one by one with a CloudScanner
// and reports to the callback on the thread it runs on.
package cloudscan;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import scancallback.CardClickListener;
import scanmodel.ScanResult;

/** One scan of a list of package names. */
public final class ScanTask implements Runnable {
    /** onScanError code: the known-bad list could not be read. */
    private static final int ERROR_LIST_UNAVAILABLE = 1;

    public final CloudScanner scanner;
    public final CardClickListener listener;
    public final List<String> packages;
    /** Set to TRUE to stop before the next package. */
    public volatile Boolean cancelled = Boolean.FALSE;

    public ScanTask(CloudScanner scanner, CardClickListener listener, List<String> packages) {
        this.scanner = scanner;
        this.listener = listener;
        this.packages = packages;
    }

    @Override
    public void run() {
        listener.onScanStarted();
        Map<String, String> knownBad;
        try {
            knownBad = scanner.knownBadDigests();
        } catch (IOException e) {
            listener.onScanError(ERROR_LIST_UNAVAILABLE, String.valueOf(e.getMessage()));
            return;
        }
        List<ScanResult> results = new ArrayList<>();
        for (int i = 0; i < packages.size(); i++) {
            if (Boolean.TRUE.equals(cancelled) || scanner.stopRequested) {
                listener.onScanCanceled();
                return;
            }
            ScanResult result = scanner.scan(packages.get(i), knownBad);
            results.add(result);
            listener.onScanProgress(i + 1, packages.size(), result);
        }
        listener.onScanFinished(results);
    }
}
