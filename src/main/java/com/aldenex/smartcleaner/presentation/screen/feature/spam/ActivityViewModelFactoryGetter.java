/*
 * Returns the host activity's default view-model factory each time it is invoked. The activity is
 * looked up at call time, and requireActivity throws if the fragment is not attached.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.spam;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactoryGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }

    public ActivityViewModelFactoryGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
