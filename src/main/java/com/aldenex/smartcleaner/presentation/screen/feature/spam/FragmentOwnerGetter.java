/*
 * Supplies the fragment itself as the owner producer, so view models resolved through it are
 * scoped to this fragment rather than to its activity.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.spam;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment;
    }

    public FragmentOwnerGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
