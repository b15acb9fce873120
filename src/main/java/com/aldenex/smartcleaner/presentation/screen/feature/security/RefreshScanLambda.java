/*
 * A no-argument callback that restarts the fragment's animations and then asks the view model to
 * resume scanning. It passes false to pauseScan along with the fragment's context.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.security;

import android.content.Context;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RefreshScanLambda extends Lambda implements Function0 {
    public final SecurityFragment fragment;

    public RefreshScanLambda(SecurityFragment securityFragment) {
        super(0);
        this.fragment = securityFragment;
    }

    @Override
    public final Object invoke() {
        // Animations start before the view model call, so they are already running when scan
        // updates arrive.
        this.fragment.startAnimations();
        SecurityViewModel securityViewModel = this.fragment.getSecurityViewModel();
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // callback only works while the fragment is attached.
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        securityViewModel.pauseScan(false, requireContext);
        return Unit.INSTANCE;
    }
}
