/*
 * Returns the fragment it was built with. BookmarksFragment wraps it in the owner provider, so the
 * fragment itself becomes the view model store owner.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.browser.boormarks;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BookmarksFragment$FragmentProvider extends Lambda implements Function0 {
    public final Fragment $fragment;

    public BookmarksFragment$FragmentProvider(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.$fragment;
    }
}
