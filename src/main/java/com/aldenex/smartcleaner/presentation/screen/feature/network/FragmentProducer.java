/*
 * Returns the fragment given at construction; NetworkFragment uses it as the owner for its
 * fragment-scoped network view model.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.network;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
