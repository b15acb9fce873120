package app.flow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import component.GeneratedComponent;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import viewmodel.ViewModelFactories;

public abstract class HiltBaseActivity extends AppCompatActivity implements GeneratedComponent {

    public final Object componentLock = new Object();

    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking with a volatile field creates the manager once, even when called
        // from several threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    public HiltBaseActivity() {
        // Registered in the constructor so the listener is in place before the context becomes
        // available.
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory instead of replacing it.
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
