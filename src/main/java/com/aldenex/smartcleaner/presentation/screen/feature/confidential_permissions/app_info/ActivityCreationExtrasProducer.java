/*
 * Supplies the host activity's default creation extras, so an activity-scoped view model is
 * created with the activity's extras.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.confidential_permissions.app_info;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityCreationExtrasProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityCreationExtrasProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is detached. The lazy
        // view model must therefore be first read after attach.
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
