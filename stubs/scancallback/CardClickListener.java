// Stand-in for the cloud-scan SDK's scan callback (the Trustlook-style cloud scan SDK the app names;
// no registry here serves it). ScanTask calls it on the thread it runs on.
package scancallback;

import java.util.List;

import scanmodel.ScanResult;

/** Progress and outcome of one ScanTask. */
public interface CardClickListener {
    void onScanStarted();

    /** One package done: current of total, with its result. */
    void onScanProgress(int current, int total, ScanResult result);

    /** The scan could not run, e.g. the known-bad list could not be read; nothing else follows. */
    void onScanError(int code, String message);

    /** Every package done, results in the order given. */
    void onScanFinished(List<ScanResult> results);

    /** Stopped through ScanTask.cancelled or CloudScanner.stopRequested before the end. */
    void onScanCanceled();
}
