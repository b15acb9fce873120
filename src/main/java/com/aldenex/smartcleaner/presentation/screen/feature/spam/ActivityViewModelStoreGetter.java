/*
 * Returns the host activity's view-model store when invoked, so view models created through it
 * live in the activity and outlive this fragment. The fragment must be attached.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.spam;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }

    public ActivityViewModelStoreGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
