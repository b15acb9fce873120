/*
 * Runs a detector's processing on one input as a Callable. A trace object is started before the
 * call and closed after it on both the success path and the failing path. A failure while closing
 * is attached to the original exception rather than replacing it. The result is whatever the
 * detector returns.
 */
package app.mlkit;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Callable;

import r3.d9_2;
import r3.e9_2;
import r3.u9_2;
import r3.v9_2;

import w6.a_2;

/**
 * Runs the detector's task on one input.
 */
public final class DetectorTask implements Callable<Object> {
  public final MobileVisionBase detector;
  public final c7.a_2 input;

  public DetectorTask(MobileVisionBase detector, c7.a_2 input) {
    this.detector = detector;
    this.input = input;
  }

  @Override
  public final Object call() throws a_2 {
    MobileVisionBase detector = this.detector;
    c7.a_2 input = this.input;
    Objects.requireNonNull(detector);
    HashMap sharedTraces = e9_2.j;
    v9_2.a();
    int flag = u9_2.a;
    v9_2.a();
    e9_2 trace;
    // An empty string parses as false, so the shared instance is used.
    if (!Boolean.parseBoolean("")) {
      trace = d9_2.k;
    } else {
      HashMap traces = e9_2.j;
      if (traces.get("detectorTaskWithResource#run") == null) {
        traces.put("detectorTaskWithResource#run", new e9_2());
      }
      trace = (e9_2) traces.get("detectorTaskWithResource#run");
    }
    // Once started here, the trace is closed exactly once on each exit: the catch closes it before
    // rethrowing, and the success path closes it after the call returns.
    trace.c();
    Object result;
    try {
      result = detector.d.d(input);
    } catch (Throwable th) {
      try {
        trace.close();
      } catch (Throwable th2) {
        // Attach the close failure to the original exception.
        try {
          // addSuppressed is reached through reflection; if that lookup or call fails, the close
          // failure is dropped silently.
          Throwable.class
              .getDeclaredMethod("addSuppressed", new Class[] {Throwable.class})
              .invoke(th, new Object[] {th2});
        } catch (Exception unused) {
        }
      }
      // The caller always sees the detector's original exception, never the close failure.
      throw th;
    }
    trace.close();
    return result;
  }
}
