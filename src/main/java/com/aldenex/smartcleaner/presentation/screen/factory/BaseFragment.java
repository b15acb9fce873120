package com.aldenex.smartcleaner.presentation.screen.factory;

import androidx.lifecycle.ViewModelProvider;

import com.example.ecosystem_sdk.EcosystemViewModel;

public abstract class BaseFragment extends Hilt_BaseFragment {

    /**
     * The activity's EcosystemViewModel (the one MainActivity holds), shared by every screen; the
     * screens keep their own view models under their own names.
     */
    public final EcosystemViewModel getAppManager() {
        return new ViewModelProvider(requireActivity()).get(EcosystemViewModel.class);
    }

    // The same view model under the name the Home helpers use.
    public final EcosystemViewModel getAppComponent() {
        return getAppManager();
    }

}
