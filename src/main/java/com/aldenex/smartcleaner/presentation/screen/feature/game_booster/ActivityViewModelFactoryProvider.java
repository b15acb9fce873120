/*
 * Returns the host activity's default view-model factory on each invoke, which the activity-scoped
 * lazy in the game booster fragment uses to build its view model; requireActivity throws if the
 * fragment is detached.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.game_booster;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactoryProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }

    public ActivityViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
