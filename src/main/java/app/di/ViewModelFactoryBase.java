package app.di;

import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

/**
 * The view-model component. Hilt's view-model factory asks it for a provider by view model class;
 * the lookup goes by the class's name in the map viewModelProviders() returns.
 */
public abstract class ViewModelFactoryBase implements ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    public abstract Map<String, Provider<ViewModel>> viewModelProviders();

    @Override
    public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        return LazyClassKeyMap.of(viewModelProviders());
    }

    // No view model here is built with assisted injection.
    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }

    /**
     * The view model classes this component builds, by name. Hilt's factory hands these to the
     * component and every other class to the default factory.
     */
    public final Map<Class<?>, Boolean> viewModelKeys() {
        Map<String, Boolean> keys = new HashMap<>();
        for (String name : viewModelProviders().keySet()) {
            keys.put(name, Boolean.TRUE);
        }
        return LazyClassKeyMap.of(keys);
    }
}
