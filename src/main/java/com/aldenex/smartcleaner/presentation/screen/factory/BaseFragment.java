package com.aldenex.smartcleaner.presentation.screen.factory;

import com.example.ecosystem_sdk.EcosystemViewModel;

public abstract class BaseFragment extends Hilt_BaseFragment {

    /**
     * Each concrete screen must supply the EcosystemViewModel it works with.
     */
    public abstract EcosystemViewModel getViewModel();

}
