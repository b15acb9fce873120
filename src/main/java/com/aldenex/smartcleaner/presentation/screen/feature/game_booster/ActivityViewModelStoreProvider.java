/*
 * Returns the host activity's view-model store on each invoke, so a view model created through it
 * is kept in the activity's store rather than the fragment's; requireActivity throws if detached.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.game_booster;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }

    public ActivityViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
