/*
 * Compares PredictionFeatures records by their createdAt timestamps through one shared instance
 * that holds no state.
 */
package app.report.upload;

import java.util.Comparator;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

// Orders reports newest first; a report without a timestamp sorts ahead of the others.
public final class ReportAgeComparator implements Comparator {

    public static final ReportAgeComparator INSTANCE = new ReportAgeComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        PredictionFeatures predictionFeatures = (PredictionFeatures) obj;
        PredictionFeatures predictionFeatures2 = (PredictionFeatures) obj2;
        Intrinsics.checkNotNullExpressionValue(predictionFeatures2, "o2");
        Objects.requireNonNull(predictionFeatures);
        Long l = predictionFeatures.createdAt;
        if (l == null) {
            // Two records without timestamps compare equal.
            return predictionFeatures2.createdAt == null ? 0 : -1;
        }
        long j = l;
        Long l2 = predictionFeatures2.createdAt;
        if (l2 == null) {
            return 1;
        }
        // The arguments are swapped to get descending order. With createdAt values of 100 and 200,
        // this compares 200 with 100 and returns 1, so the record at 200 sorts first.
        return Intrinsics.compare(l2.longValue(), j);
    }
}
