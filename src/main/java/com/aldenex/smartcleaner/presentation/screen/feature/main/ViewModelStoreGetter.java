/*
 * Returns the hosting activity's ViewModelStore, so MainActivityViewModel is kept in the
 * activity's store rather than the fragment's; requireActivity throws if the fragment is detached.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.main;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public ViewModelStoreGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
