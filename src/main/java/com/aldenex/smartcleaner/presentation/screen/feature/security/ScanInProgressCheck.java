/*
 * A Boolean callback that tells the fragment whether a security scan is still under way, by
 * reading the view model's scan StateFlow.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.security;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import scanstate.SecurityScanState;

/**
 * Reports true only when the current scan state is Initialization or Scanning; other states give false.
 */
public final class ScanInProgressCheck extends Lambda implements Function0 {
    public final SecurityFragment fragment;

    public ScanInProgressCheck(SecurityFragment securityFragment) {
        super(0);
        this.fragment = securityFragment;
    }

    @Override
    public final Boolean invoke() {
        // StateFlow.getValue returns the current state without suspending, so this can be called
        // synchronously. For example, a Scanning state gives true, while any other subtype gives
        // false.
        return Boolean.valueOf(((StateFlow) this.fragment.getSecurityViewModel().getScanState()).getValue() instanceof SecurityScanState.Initialization || ((StateFlow) this.fragment.getSecurityViewModel().getScanState()).getValue() instanceof SecurityScanState.Scanning);
    }
}
