package app.push;

import com.aldenex.smartcleaner.presentation.notification.activity.TopPushActivity;

/**
 * Implemented by the component that BaseTopPushActivity.generatedComponent() returns; the top push
 * context listener calls inject once per activity.
 */
public interface TopPushInjector {
  void inject(TopPushActivity activity);
}
