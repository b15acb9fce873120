package app.push;

import com.aldenex.smartcleaner.presentation.notification.activity.PushActivity;

/**
 * Implemented by the component that BasePushActivity.generatedComponent() returns; the push context listener calls
 * inject once per activity.
 */
public interface ComponentInjector {
  void inject(PushActivity activity);
}
