/*
 * Copies the top-left width-by-height region of a bitmap into a new bitmap, rotating it first when
 * a nonzero angle is given.
 */
package app.mlkit;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Utils functions for bitmap.
 */
public final class BitmapUtils {

  public static Bitmap cropAndRotate(Bitmap bitmap, int rotationDegrees, int width, int height) {
    Bitmap rotatedBitmap;
    if (rotationDegrees != 0) {
      Matrix transformMatrix = new Matrix();
      transformMatrix.postRotate(rotationDegrees);
      // Filtering is on because rotation resamples pixels, and the new bitmap takes the rotated
      // bounds: 90 degrees on a 640x480 region gives a 480x640 result.
      rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, transformMatrix, true);
    } else {
      // No need to rotate the bitmap.
      rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height);
    }
    return rotatedBitmap;
  }
}
