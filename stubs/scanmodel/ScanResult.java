// Stand-in for the cloud-scan SDK's per-app result (the Trustlook-style cloud scan SDK the app names;
// no registry here serves it): what CloudScanner found for one package.
package scanmodel;

/** The verdict for one scanned package. */
public final class ScanResult {
    /** The package name. */
    public final String name;
    /** SHA-256 of the package's APK in lowercase hex; "" when the APK could not be read. */
    public final String sha256;
    /** The threat the known-bad list names for this digest; null when the digest is not listed. */
    public final String threatName;

    public ScanResult(String name, String sha256) {
        this(name, sha256, null);
    }

    public ScanResult(String name, String sha256, String threatName) {
        this.name = name;
        this.sha256 = sha256;
        this.threatName = threatName;
    }

    /** True when the APK's digest is on the known-bad list. */
    public boolean isMalicious() {
        return threatName != null;
    }

    @Override
    public String toString() {
        return "ScanResult(name=" + name + ", sha256=" + sha256 + ", threat=" + threatName + ")";
    }
}
