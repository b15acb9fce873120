/*
 * Returns the fragment it was built with; the game booster fragment uses it as the owner source
 * for its fragment-scoped view model.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.game_booster;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
