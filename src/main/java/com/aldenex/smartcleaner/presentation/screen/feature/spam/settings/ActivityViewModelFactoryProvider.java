package com.aldenex.smartcleaner.presentation.screen.feature.spam.settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.j_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the default factory for the activity-scoped mainViewModel. The fragment is read only
 * when invoked.
 */
public final class ActivityViewModelFactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public ActivityViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return j_2.b(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
