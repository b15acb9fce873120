/*
 * Zero-argument function that always returns the fragment it was built with; it is the first step
 * in resolving the view model store owner.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.browser.boormarks.edit;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;
    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    @Override
    public final Fragment invoke() {
        return fragment;
    }
}
