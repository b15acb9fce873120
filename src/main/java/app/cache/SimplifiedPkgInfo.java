/*
 * Holds the identifying details of one app package: APK path, label, package name, version code
 * and name, signing-certificate SHA-1, MD5 and a system-app flag. The seven-argument constructor
 * sets every field except md5, which stays null until assigned directly.
 */
package app.cache;

public final class SimplifiedPkgInfo {
    public String apkPath;
    public String appName;
    public String certSha1;
    public boolean isSystemAp;
    public String md5;
    public String packageName;
    public int versionCode;
    public String versionName;

    /**
     * Leaves every field at its default: null strings, false and 0.
     */
    public SimplifiedPkgInfo() {
    }

    public SimplifiedPkgInfo(String certSha1, boolean isSystemAp, int versionCode, String versionName, String apkPath, String appName, String packageName) {
        this.isSystemAp = isSystemAp;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.apkPath = apkPath;
        this.appName = appName;
        this.packageName = packageName;
        this.certSha1 = certSha1;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("SimplifiedPkgInfo{, isSystemAp=");
        stringBuilder.append(this.isSystemAp);
        stringBuilder.append(", versionCode=");
        stringBuilder.append(this.versionCode);
        stringBuilder.append(", versionName='");
        stringBuilder.append(this.versionName).append('\'').append(", apkPath='");
        stringBuilder.append(this.apkPath).append('\'').append(", appName='");
        stringBuilder.append(this.appName).append('\'').append(", packageName='");
        stringBuilder.append(this.packageName).append('\'').append(", md5='");
        stringBuilder.append(this.md5).append('\'').append(", certSha1='");
        return stringBuilder.append(this.certSha1).append('\'').append('}').toString();
    }
}
