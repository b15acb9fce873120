package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;

/**
 * Builds a new AppViewModelFactory for each view model Hilt's factory creates. None of the view
 * models takes a SavedStateHandle or the view-model lifecycle, so both are accepted and not kept.
 */
public final class ViewModelComponentBuilder
        implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {

    public final AppComponentImpl appComponent;

    public ViewModelComponentBuilder(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        return this;
    }

    @Override
    public AppViewModelFactory build() {
        return new AppViewModelFactory(appComponent, this);
    }
}
