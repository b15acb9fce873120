/*
 * A callback contract with one method that takes no arguments and returns nothing.
 */
package app.featuremain;

public interface FeatureActionCallback {
    void execute();
}
