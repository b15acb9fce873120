/*
 * Kinds of metric value: plain numbers or time measurements.
 */
package metrics;

public enum MetricType {
    NUMERIC,
    TIME
}
