/*
 * Returns the hosting activity's view-model store, so a view model obtained through it is shared
 * by all users of that store; throws when the fragment is detached.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.apps_diary;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class AppsDiaryFragment$ViewModelStoreProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public AppsDiaryFragment$ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
