/*
 * Supplies the hosting activity's default view-model factory, which pairs with the activity's
 * store and extras to create the shared main view model at activity scope; throws when detached.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.apps_diary;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class AppsDiaryFragment$ViewModelFactoryProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public AppsDiaryFragment$ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
