/*
 * Returns the host activity's default view-model creation extras on each invoke, for an
 * activity-scoped view model lazy to read when it builds its instance; requireActivity throws if
 * the fragment is detached.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.game_booster;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class ActivityCreationExtrasProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }

    public ActivityCreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
