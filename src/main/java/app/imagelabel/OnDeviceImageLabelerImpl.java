/*
 * Wraps a PredictionStore as an on-device image labeler and records metrics for each step. load
 * and close delegate to the store and log a thin event; detect runs the store under the object
 * lock and then calls logDetection. logDetection writes a gated detailed event, queues an
 * aggregated event on TaskExecutor and may send telemetry. needsWarmup is true at start and after
 * close, is cleared after a successful detect and is reported as the cold-call flag.
 */
package app.imagelabel;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import com.android.billingclient.api.h0_2;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;

import logging.DetectionDetailsBuilder;
import logging.DetectionEventBuilder;
import logging.LogEventBuilder;
import logging.TelemetryFailureListener;

import app.detection.DetectorOptions;
import app.mlkit.MlKitImageUtils;
import app.tasks.ApplicationContextHolder;
import app.tasks.ImageInput;
import app.tasks.OnDeviceDetector;
import app.tasks.TaskExecutor;
import app.tasks.VisionExecutors;

import vision.image.BitmapImage;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import mlkit.encoding.AggregatedDetectionTask;
import mlkit.encoding.ArrayIterator;
import mlkit.encoding.ArrayUtils;
import mlkit.encoding.DetectionDetails;
import mlkit.encoding.DetectionEvent;
import mlkit.encoding.ErrorCode;
import mlkit.encoding.EventType;
import mlkit.encoding.ImageFormat;
import mlkit.encoding.ImageInfo;
import mlkit.encoding.ImageInfoBuilder;
import mlkit.encoding.LogEvent;
import mlkit.encoding.LogRequestBuilder;
import mlkit.encoding.LogType;
import mlkit.encoding.LoggingEncoder;
import mlkit.encoding.MetricLogger;
import mlkit.encoding.ModelEvent;
import mlkit.encoding.ModelEventBuilder;
import mlkit.encoding.ModelOptions;
import mlkit.encoding.ModelOptionsBuilder;
import mlkit.encoding.TelemetryReporter;

import common.Checks;

import exceptions.DetectorException;

/**
 * On-device ML Kit Image Labeling Detector Implementation.
 *
 */
public final class OnDeviceImageLabelerImpl extends OnDeviceDetector {

  public static final MlKitImageUtils DEFAULT_OPTIONS = MlKitImageUtils.DEFAULT;

  /**
   * Built from the threshold alone and attached to the load event and to every detailed and
   * aggregated detection event.
   */
  @VisibleForTesting public final ModelOptions modelOptions;

  public final PredictionStore detector;
  public final MetricLogger metricLogger;
  public final TelemetryReporter telemetryLogger;

  /**
   * Stays true until a detect succeeds; a failing detect leaves it unchanged, so the next call is
   * still reported as cold.
   */
  @VisibleForTesting public boolean needsWarmup = true;

  public OnDeviceImageLabelerImpl(
          @NonNull DetectorOptions options,
          @NonNull PredictionStore detector,
          @NonNull MetricLogger metricLogger) {
    this.detector = detector;
    this.metricLogger = metricLogger;

    ModelOptionsBuilder optionsBuilder = new ModelOptionsBuilder();
    optionsBuilder.threshold = options.threshold;
    this.modelOptions = new ModelOptions(optionsBuilder);
    Context context = ApplicationContextHolder.get().getContext();
    telemetryLogger = new TelemetryReporter(context);
  }

  @Override
  @WorkerThread
  public final synchronized void load() throws DetectorException {
    // If the store fails to load, the exception leaves before the load event is logged, so only
    // successful loads are recorded.
    detector.load();
    MetricLogger logger = this.metricLogger;
    LogRequestBuilder logRequest = new LogRequestBuilder();
    logRequest.logType = LogType.TYPE_THIN;
    ModelEventBuilder modelEvent = new ModelEventBuilder();
    modelEvent.modelOptions = modelOptions;
    ErrorCode noError = ErrorCode.NO_ERROR;
    ArrayIterator emptyIterator = ArrayUtils.EMPTY_ITERATOR;
    // The model event carries a one-element list holding NO_ERROR.
    Object[] errorCodes = {noError};
    h0_2.p(errorCodes, 1);
    modelEvent.errorCodes = ArrayUtils.asList(errorCodes, 1);
    logRequest.modelEvent = new ModelEvent(modelEvent);
    logger.log(LoggingEncoder.create(logRequest), EventType.ON_DEVICE_IMAGE_LABEL_LOAD);
  }

  @Override
  @WorkerThread
  public final synchronized void close() {
    detector.close();
    // Resetting the flag makes the first detect after a reopen report a cold call.
    needsWarmup = true;
    MetricLogger logger = this.metricLogger;
    LogRequestBuilder logRequest = new LogRequestBuilder();
    logRequest.logType = LogType.TYPE_THIN;
    logger.log(LoggingEncoder.create(logRequest), EventType.ON_DEVICE_IMAGE_LABEL_CLOSE);
  }

  @Override
  @WorkerThread
  public final Object detect(ImageInput firebaseVisionImage) throws DetectorException {
    // A non-BitmapImage input fails this cast before the lock is taken; a null input passes the
    // cast and is rejected by checkNotNull.
    BitmapImage visionImage = (BitmapImage) firebaseVisionImage;
    synchronized (this) {
      Checks.checkNotNull(visionImage, "Mobile vision input can not be null");
      List results;
      long startTime = SystemClock.elapsedRealtime();
      ErrorCode errorCode;
      try {
        results = detector.detect(visionImage);
        errorCode = ErrorCode.NO_ERROR;
      } catch (DetectorException e) {
        // A store failure with errorCode 14 is logged as MODEL_NOT_DOWNLOADED and any other code
        // as UNKNOWN_ERROR; the failure is logged before rethrowing, so it still appears in the
        // metrics.
        errorCode =
                e.errorCode == 14
                        ? ErrorCode.MODEL_NOT_DOWNLOADED
                        : ErrorCode.UNKNOWN_ERROR;
        logDetection(errorCode, visionImage, startTime);
        throw e;
      }
      // Logging happens before needsWarmup is cleared, so the first successful call after
      // construction or close carries coldCall true.
      logDetection(errorCode, visionImage, startTime);
      needsWarmup = false;
      return results;
    }
  }

  @WorkerThread
  public final void logDetection(ErrorCode errorCode, BitmapImage image, long startTimeMs) {
    long inferenceTimeMs = SystemClock.elapsedRealtime() - startTimeMs;
    MetricLogger logger = this.metricLogger;
    EventType eventType = EventType.ON_DEVICE_IMAGE_LABEL_DETECT;
    Objects.requireNonNull(logger);
    long elapsedRealtime = SystemClock.elapsedRealtime();
    // Only the detailed event depends on shouldLog, and the put records this call's time under the
    // event type in lastLogTimes; the aggregated event and telemetry below are reached either way.
    if (logger.shouldLog(eventType, elapsedRealtime)) {
      logger.lastLogTimes.put(eventType, elapsedRealtime);
      LogRequestBuilder logRequest = new LogRequestBuilder();
      logRequest.logType = LogType.TYPE_THIN;
      LogEventBuilder logEvent = new LogEventBuilder();
      DetectionDetailsBuilder detectionDetails = new DetectionDetailsBuilder();
      // The mask clears only the sign bit, so 250 stays 250 while -1 would become Long.MAX_VALUE.
      detectionDetails.duration = Long.valueOf(inferenceTimeMs) & 0x7fffffffffffffffL;
      detectionDetails.errorCode = errorCode;
      detectionDetails.coldCall = needsWarmup;
      // warm and cached are always reported TRUE, whatever needsWarmup holds.
      detectionDetails.warm = detectionDetails.cached = Boolean.TRUE;
      logEvent.detectionDetails = new DetectionDetails(detectionDetails);
      Objects.requireNonNull(DEFAULT_OPTIONS);
      int format = image.format;
      // Only bitmap input (-1) reports a byte size; buffer formats have no buffer here.
      int allocationByteCount;
      if (format == -1) {
        Bitmap bitmap = image.bitmap;
        Objects.requireNonNull(bitmap, "null reference");
        allocationByteCount = bitmap.getAllocationByteCount();
      } else {
        if (format == 17 || format == 842094169) {
          Objects.requireNonNull(null, "null reference");
          throw null;
        }
        if (format == 35) {
          Objects.requireNonNull(null, "null reference");
          throw null;
        }
        allocationByteCount = 0;
      }
      ImageInfoBuilder imageInfo = new ImageInfoBuilder();
      // Format codes map as the chain reads: -1 to BITMAP, 35 to YUV_420_888, 16 to NV16, 17 to
      // NV21, and an unlisted code such as 1 to UNKNOWN_FORMAT.
      imageInfo.format = format != -1
              ? format != 35
              ? format != 842094169 ? format != 16 ? format != 17 ? ImageFormat.UNKNOWN_FORMAT : ImageFormat.NV21 : ImageFormat.NV16 : ImageFormat.YV12
              : ImageFormat.YUV_420_888 : ImageFormat.BITMAP;
      // Byte size gets the same sign-bit mask; non-bitmap formats that reach here report 0.
      imageInfo.byteSize = Integer.valueOf(allocationByteCount).intValue() & 0x7fffffff;
      logEvent.imageInfo = new ImageInfo(imageInfo);
      logEvent.modelOptions = this.modelOptions;
      logRequest.logEvent = new LogEvent(logEvent);
      // The event is stamped with the logger's own currentTime rather than the elapsed time used
      // for the shouldLog check.
      logger.logAt(LoggingEncoder.create(logRequest), eventType, logger.currentTime());
    }

    // The aggregated event is built on every call with the same options, error code and cold-call
    // flag as the detailed one.
    DetectionEventBuilder detectionEventBuilder = new DetectionEventBuilder();
    detectionEventBuilder.detectorOptions = this.modelOptions;
    detectionEventBuilder.errorCode = errorCode;
    detectionEventBuilder.coldCall = needsWarmup;
    DetectionEvent detectionEvent = new DetectionEvent(detectionEventBuilder);

    MetricLogger aggregatedLogger = this.metricLogger;
    EventType aggregatedEventType = EventType.AGGREGATED_ON_DEVICE_IMAGE_LABEL_DETECTION;
    Object executorLock = VisionExecutors.lock;
    // The aggregation task is handed to TaskExecutor rather than run inline, carrying the
    // inference time with it.
    TaskExecutor.INSTANCE.execute(
            new AggregatedDetectionTask(aggregatedLogger, detectionEvent, inferenceTimeMs));

    long currentTimeMillis = System.currentTimeMillis();
    TelemetryReporter reporter = this.telemetryLogger;
    int errorCodeValue = errorCode.code;
    // Telemetry uses wall-clock time: a current time of 1,000,000 ms and a 250 ms inference give a
    // start of 999,750 ms.
    long startTimeTelemetry = currentTimeMillis - inferenceTimeMs;
    // Locking the reporter makes the window check and the send a single step for concurrent
    // detections.
    synchronized (reporter) {
      // A stored -1 counts as no timestamp and lets telemetry through; otherwise more than
      // 1,800,000 ms must have passed on the elapsed clock.
      long elapsedRealtimeTelemetry = SystemClock.elapsedRealtime();
      // Telemetry is skipped for 30 minutes after the stored timestamp.
      if (reporter.lastFailureTime.get() == -1L
              || elapsedRealtimeTelemetry - reporter.lastFailureTime.get() > TimeUnit.MINUTES.toMillis(30L)) {
        // The failure listener receives the reporter and the elapsed time read above, the same
        // clock the window check uses.
        reporter.client.log(new TelemetryData(0,
                Arrays.asList(new MethodInvocation[]{new MethodInvocation(24305, errorCodeValue, 0, startTimeTelemetry,
                        currentTimeMillis, null, null, 0, -1)})))
                .addOnFailureListener(new TelemetryFailureListener(reporter, elapsedRealtimeTelemetry));
      }
    }
  }
}
