package app.di;

import com.aldenex.smartcleaner.presentation.app.App;

/**
 * The application component as BaseApplication sees it: injects the App once in onCreate.
 */
public interface AppComponent {
    void inject(App app);
}
