/*
 * Supplies the application's dependency component through Hilt's ApplicationComponentManager,
 * which creates an AppComponentImpl from this application, and injects the application into it
 * once during onCreate.
 */
package app.di;

import androidx.annotation.CallSuper;
import androidx.multidex.MultiDexApplication;

import com.aldenex.smartcleaner.presentation.app.App;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract class BaseApplication extends MultiDexApplication implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * The supplier wraps this application in ApplicationContextModule, so the component gets its
     * application context from this instance.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            new ComponentSupplier() {
                @Override
                public Object get() {
                    return new AppComponentImpl(new ApplicationContextModule(BaseApplication.this));
                }
            });

    @Override
    public final Object generatedComponent() {

        return this.componentManager.generatedComponent();
    }

    public boolean injected = false;

    // Injects the application once, before the rest of onCreate runs.
    @CallSuper
    @Override
    public void onCreate() {

        // Keeps a second onCreate call from injecting twice; the cast to App holds only if the
        // running instance is an App.
        if (!this.injected) {

            this.injected = true;

            ((AppComponent) generatedComponent()).inject((App) this);
        }

        super.onCreate();
    }
}
