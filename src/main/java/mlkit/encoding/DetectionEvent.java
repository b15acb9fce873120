/*
 * Immutable detection log record that holds an error code, a cold-call flag and detector options,
 * all taken from a builder, and gives value equality over those fields.
 */
package mlkit.encoding;

import androidx.annotation.Nullable;

import app.ads2.DetectionEventBuilder;
import app.common.Equality;

import java.util.Arrays;

public final class DetectionEvent {
    public final ErrorCode errorCode;
    public final Boolean isColdCall;
    public final DetectorOptions detectorOptions;

    /**
     * Each field is cast from the builder's untyped slot, so a builder holding the wrong type
     * fails here with ClassCastException rather than later.
     */
    public DetectionEvent(DetectionEventBuilder builder) {
        this.errorCode = (ErrorCode) builder.errorCode;
        this.isColdCall = (Boolean) builder.isColdCall;
        this.detectorOptions = (DetectorOptions) builder.detectorOptions;
    }

    // The image info slot is always empty.
    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DetectionEvent)) {
            return false;
        }
        DetectionEvent detectionEvent = (DetectionEvent) obj;
        return Equality.equal(this.errorCode, detectionEvent.errorCode) && Equality.equal(this.isColdCall, detectionEvent.isColdCall) && Equality.equal(null, null) && Equality.equal(this.detectorOptions, detectionEvent.detectorOptions);
    }

    /**
     * Hashes the same four slots that equals compares, with null in the third, so equal events
     * always share a hash code.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.errorCode, this.isColdCall, null, this.detectorOptions});
    }
}
