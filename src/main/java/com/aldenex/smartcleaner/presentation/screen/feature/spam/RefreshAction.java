/*
 * A no-argument callback that restarts the held SpamFragment's animations through startAnimations
 * and returns Unit, so it can be passed wherever a Kotlin Function0 is expected.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.spam;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RefreshAction extends Lambda implements Function0 {

    public final SpamFragment fragment;

    public RefreshAction(SpamFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.startAnimations();
        return Unit.INSTANCE;
    }
}
