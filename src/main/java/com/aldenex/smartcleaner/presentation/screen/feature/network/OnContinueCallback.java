/*
 * Continue action for the stop-feature prompt: it resumes the fragment's two animations and
 * returns Unit.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.network;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OnContinueCallback extends Lambda implements Function0 {
    public final NetworkFragment fragment;

    @Override
    public final Object invoke() {
        NetworkFragment fragment = this.fragment;
        int stable = NetworkFragment.$stable;
        fragment.resumeAnimations();
        return Unit.INSTANCE;
    }

    public OnContinueCallback(NetworkFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
