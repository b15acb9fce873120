/*
 * Supplies the host activity's ViewModelStore, so a view model obtained through it is shared with
 * the activity and its other fragments.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.confidential_permissions.app_info;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityViewModelStoreProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getViewModelStore();
    }
}
