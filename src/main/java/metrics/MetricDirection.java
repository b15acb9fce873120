/*
 * Says whether a smaller or a larger metric value counts as better. toString returns the
 * upper-snake-case value string, so HigherIsBetter prints HIGHER_IS_BETTER.
 */
package metrics;

public enum MetricDirection {
    LowerIsBetter("LOWER_IS_BETTER"),
    HigherIsBetter("HIGHER_IS_BETTER");
    
    public final String value;

    MetricDirection(String value) {
        this.value = value;
    }

    @Override // java.lang.Enum
    public final String toString() {
        return this.value;
    }
}
