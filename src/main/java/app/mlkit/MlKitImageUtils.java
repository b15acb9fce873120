package app.mlkit;

import v2.f_2;

/**
 * Holds static fields only and declares no methods.
 */
public final class MlKitImageUtils {

  public static final f_2 LOGGER = new f_2("MLKitImageUtils");

  public static MlKitImageUtils INSTANCE = new MlKitImageUtils();
}
