package app.push;

/**
 * Implemented by the component that BasePushActivity.b() returns; the push context listener calls
 * inject once per activity.
 */
public interface ComponentInjector {
  void inject();
}
