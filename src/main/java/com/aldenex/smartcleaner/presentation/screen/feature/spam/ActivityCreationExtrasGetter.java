/*
 * Returns the host activity's default view-model creation extras each time it is invoked. The
 * activity is looked up at call time, so the fragment must be attached, because requireActivity
 * throws otherwise.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.spam;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityCreationExtrasGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }

    public ActivityCreationExtrasGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
