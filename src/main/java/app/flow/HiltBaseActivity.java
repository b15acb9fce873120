/*
 * Base activity that lazily creates one Hilt ActivityComponentManager, exposes its component and
 * routes the default ViewModel factory through Hilt. The constructor registers
 * ContextAvailableListener, which later calls generatedComponent and sets injected, so the manager
 * is usually created on that first use.
 */
package app.flow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    public final Object componentLock = new Object();

    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: volatile lets the first check skip the lock once the field is
        // set, and the second check under componentLock keeps two threads from creating two
        // managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public HiltBaseActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
