/*
 * Callable that does nothing and returns null on every call, with one shared instance; reading the
 * logger field does not change the result.
 */
package app.mlkit;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.concurrent.Callable;

import v2.f_2;

/** Task that returns {@code null} every time. */
public final class NoOpTask<T> implements Callable<T> {

  public static final NoOpTask INSTANCE = new NoOpTask();

  @Override
  public final T call() {
    f_2 logger = MobileVisionBase.g;
    return null;
  }
}
