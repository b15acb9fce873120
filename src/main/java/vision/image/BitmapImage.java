/*
 * Wraps an Android Bitmap as an image input, and loads one from a URI with its EXIF orientation
 * applied. loadFromUri decodes the image through MediaStore, reads the orientation tag for content
 * and file URIs, redraws the bitmap through a matching Matrix, then wraps the result. Afterwards
 * it records an image-construction event carrying size and latency, sent through a logger obtained
 * under a lock on t9_2 and throttled to one event per 30 seconds per event type.
 */
package vision.image;

import app.tasks.ImageInput;
import app.tasks.TaskExecutor;
import app.tasks.VisionExecutors;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.exifinterface.media.ExifInterface;

import app.mlkit.MlKitImageUtils;

import app.ads2.x41;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import r3.d6_2;
import r3.f9_2;
import r3.h6_2;
import r3.i6_2;
import r3.j6_2;
import r3.m9_2;
import r3.n9_2;
import r3.o6;
import r3.p6_2;
import r3.s9_2;
import r3.t9_2;

import v2.i_2;
import v2.k_2;

/**
 * Image input representing a bitmap object.
 */
public final class BitmapImage implements ImageInput {

  @Nullable public volatile Bitmap bitmap;
  public final int width;
  public final int height;
  public final int rotation;
  public final int format;

  /**
   * Constructor for {@link BitmapImage}.
   *
   * @param bitmap a {@link Bitmap} object containing the image.
   */
  public BitmapImage(@NonNull Bitmap bitmap) {
    this.bitmap = Objects.requireNonNull(bitmap, "null reference");
    // Dimensions are captured once here and stay fixed even if the bitmap field is later
    // reassigned.
    width = bitmap.getWidth();
    height = bitmap.getHeight();
    rotation = 0;
    format = -1;
  }

  /**
   * Loads images from a given {@code imageUri}. This is a wrapper for {@link
   * BitmapImage#BitmapImage(Bitmap)}.
   *
   * @param context The Android {@link Context}. This is required to obtain a {@link
   * ContentResolver} to resolve the provided {@link Uri}.
   * @param imageUri The image URI
   * @return the {@link BitmapImage} object
   */
  @NonNull
  public static BitmapImage loadFromUri(@NonNull Context context, @NonNull Uri imageUri)
      throws IOException {
    k_2.i(context, "Please provide a valid Context");
    k_2.i(imageUri, "Please provide a valid imageUri");

    // Latency for the logged event counts from here, so it covers decoding, EXIF reading, the
    // transform and logger setup.
    long startTimestamp = SystemClock.elapsedRealtime();
    MlKitImageUtils imageUtils = MlKitImageUtils.INSTANCE;
    ContentResolver resolver = context.getContentResolver();
    try {
      // getBitmap opens the URI through the resolver; a URI that cannot be opened raises
      // FileNotFoundException, logged in the catch below.
      Bitmap bitmap = MediaStore.Images.Media.getBitmap(resolver, imageUri);

      if (bitmap == null) {
        throw new IOException("The image Uri could not be resolved.");
      }

      // Obtain the rotation from the Exif meta data
      boolean isContentOrFileUri =
          ContentResolver.SCHEME_CONTENT.equals(imageUri.getScheme())
              || ContentResolver.SCHEME_FILE.equals(imageUri.getScheme());
      int orientation = 0;
      // Other schemes, such as http, skip EXIF and keep orientation 0, which falls to the default
      // case and leaves the bitmap untouched.
      if (isContentOrFileUri) {
        ExifInterface exifInterface = null;
        // If no stream can be opened, the orientation is ignored.
        try (InputStream inputStream = resolver.openInputStream(imageUri)) {
          if (inputStream != null) {
            exifInterface = new ExifInterface(inputStream);
          }
        } catch (IOException e) {
          MlKitImageUtils.LOGGER.e(
              "MLKitImageUtils",
              "failed to open file to read rotation meta data: " + imageUri,
              e);
        }
        if (exifInterface != null) {
          // A stream without the tag yields ORIENTATION_NORMAL, which also takes the default
          // branch.
          orientation =
              exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        }
      }
      Matrix matrix;
      switch (orientation) {
        case ExifInterface.ORIENTATION_ROTATE_90:
          matrix = new Matrix();
          matrix.postRotate(90);
          break;
        case ExifInterface.ORIENTATION_ROTATE_180:
          matrix = new Matrix();
          matrix.postRotate(180);
          break;
        case ExifInterface.ORIENTATION_ROTATE_270:
          matrix = new Matrix();
          // A -90 rotation is the same as 270 degrees clockwise.
          matrix.postRotate(-90);
          break;
        case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
          matrix = new Matrix();
          matrix.postScale(-1, 1);
          break;
        case ExifInterface.ORIENTATION_FLIP_VERTICAL:
          matrix = new Matrix();
          matrix.postScale(1, -1);
          break;
        case ExifInterface.ORIENTATION_TRANSPOSE:
          matrix = new Matrix();
          matrix.postRotate(90);
          // Transpose is a 90-degree rotation then a horizontal mirror; the order matters because
          // postScale applies after the rotation.
          matrix.postScale(-1, 1);
          break;
        case ExifInterface.ORIENTATION_TRANSVERSE:
          matrix = new Matrix();
          matrix.postRotate(-90);
          matrix.postScale(-1, 1);
          break;
        case ExifInterface.ORIENTATION_UNDEFINED:
        default:
          matrix = null;
      }
      if (matrix != null) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // With filter true the transform is smoothed; a 90 or 270 rotation swaps dimensions, so a
        // 4000x3000 photo becomes 3000x4000.
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);

        // Release the original bitmap if the rotatedBitmap is a different one
        if (bitmap != rotatedBitmap) {
          // Recycling frees the source's pixel memory so only the transformed copy stays alive.
          bitmap.recycle();
          bitmap = rotatedBitmap;
        }
      }

      BitmapImage image = new BitmapImage(bitmap);

      int imageHeight = bitmap.getHeight();
      int imageWidth = bitmap.getWidth();
      // Size figures come from the final bitmap, so they describe the oriented image.
      int allocationByteCount = bitmap.getAllocationByteCount();
      m9_2 logger;
      synchronized (t9_2.class) {
        // Required-property check of the logging options; both properties are always set here
        byte setFlags = (byte) ((byte) 1 | 2);
        if (setFlags != 3) {
          StringBuilder missing = new StringBuilder();
          if ((setFlags & 1) == 0) {
            missing.append(" enableFirelog");
          }
          if ((setFlags & 2) == 0) {
            missing.append(" firelogEventType");
          }
          throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
        }
        f9_2 options = new f9_2("vision-common", true, 1);
        synchronized (t9_2.class) {
          // t9_2.a is created on first use under the class lock, so concurrent callers share one
          // instance; the nested lock on the same class is re-entrant.
          if (t9_2.a == null) {
            t9_2.a = new s9_2();
          }
          logger = (m9_2) t9_2.a.b(options);
        }
      }
      // Example: starting at 1,000 ms and reaching here at 1,250 ms gives a latency of 250.
      long latency = SystemClock.elapsedRealtime() - startTimestamp;
      o6 eventType = o6.INPUT_IMAGE_CONSTRUCTION;
      long now = SystemClock.elapsedRealtime();
      // Logs this event at most once every 30 seconds
      if (logger.i.get(eventType) == null
          || now - (Long) logger.i.get(eventType) > TimeUnit.SECONDS.toMillis(30L)) {
        // The timestamp is stored before the event is built, so the window starts even if sending
        // later fails.
        logger.i.put(eventType, now);
        h6_2 eventBuilder = new h6_2();
        eventBuilder.c = d6_2.BITMAP;
        eventBuilder.b = i6_2.FILEPATH;
        // Masking clears the sign bit so each value is non-negative; a positive value passes
        // unchanged.
        eventBuilder.d = allocationByteCount & 0x7fffffff;
        eventBuilder.f = imageHeight & 0x7fffffff;
        eventBuilder.e = imageWidth & 0x7fffffff;
        eventBuilder.a = latency & 0x7fffffffffffffffL;
        eventBuilder.g = 0;
        j6_2 imageEvent = new j6_2(eventBuilder);
        p6_2 logEvent = new p6_2();
        logEvent.c = imageEvent;
        n9_2 eventWrapper = new n9_2(logEvent);
        String version = logger.e.isSuccessful() ? (String) logger.e.getResult() : i_2.c.a(logger.g);
        Object executorState = VisionExecutors.lock;
        TaskExecutor.INSTANCE.execute(new x41(logger, eventWrapper, eventType, version, 1));
      }

      return image;
    } catch (FileNotFoundException e) {
      MlKitImageUtils.LOGGER.e("MLKitImageUtils", "Could not open file: " + imageUri, e);
      throw e;
    }
  }
}
