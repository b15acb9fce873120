/*
 * Returns the wrapped fragment when invoked. AddGameFragment passes itself here, making the
 * fragment its own view model store owner.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.game_booster.screen_add_game;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AddGameFragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public AddGameFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.fragment;
    }
}
