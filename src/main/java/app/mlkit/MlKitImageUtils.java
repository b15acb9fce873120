/*
 * Holds a logger tagged "MLKitImageUtils" and one static instance; it has no behaviour of its own.
 */
package app.mlkit;

import com.google.android.gms.common.internal.GmsLogger;

public final class MlKitImageUtils {

  public static final GmsLogger LOGGER = new GmsLogger("MLKitImageUtils");

  public static MlKitImageUtils INSTANCE = new MlKitImageUtils();
}
