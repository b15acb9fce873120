package app.flow;

import com.aldenex.smartcleaner.presentation.activity.MainActivity;

/**
 * Implemented by the activity component; HiltBaseActivity's ContextAvailableListener casts the
 * generated component to this and hands it the activity to inject.
 */
public interface MainActivityInjector {
    void inject(MainActivity activity);
}
