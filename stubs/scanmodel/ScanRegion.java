// Stand-in for the cloud-scan SDK's region enum (the Trustlook-style cloud scan SDK the app names;
// no registry here serves it): the server region a CloudScanner is built for.
package scanmodel;

/** The region of the scan service; the app builds its scanner for INTL. */
public enum ScanRegion {
    INTL
}
