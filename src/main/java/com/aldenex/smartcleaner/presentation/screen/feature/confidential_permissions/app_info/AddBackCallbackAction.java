/*
 * Back-press handler for the app-info screen; it receives the OnBackPressedCallback as its
 * argument. It pauses the animations, registers the stop-feature listeners and then navigates to
 * the scan screen with a stop-feature title. The listeners are registered before navigating, so
 * they are already in place when the scan screen opens.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.confidential_permissions.app_info;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;

import com.aldenex.smartcleaner.R;

import app.ui.common.FragmentUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddBackCallbackAction extends Lambda<Unit> implements Function1<OnBackPressedCallback, Unit> {
    public final AppInfoFragment fragment;

    public AddBackCallbackAction(AppInfoFragment appInfoFragment) {
        super(1);
        this.fragment = appInfoFragment;
    }

    @Override
    public final Unit invoke(OnBackPressedCallback onBackPressedCallback) {
        OnBackPressedCallback addBackCallback = onBackPressedCallback;
        Intrinsics.checkNotNullParameter(addBackCallback, "$this$addBackCallback");
        // Paused here. ResumeAnimationsAction, handed to the listener below, is one of the actions
        // that restarts them.
        fragment.pauseAnimations();
        String scanningText = fragment.getString(R.string.scanning);
        Intrinsics.checkNotNullExpressionValue(scanningText, "getString(R.string.scanning)");
        // The three functions passed are a condition that always yields true, an action that
        // launches the back-press coroutine with this same callback, and an action that resumes
        // the animations.
        FragmentUtilsKt.listenForStopFeature(fragment, AlwaysTrueProvider.INSTANCE, new BackPressCoroutineAction(fragment, addBackCallback), new ResumeAnimationsAction(fragment));
        Bundle bundle = new Bundle();
        bundle.putString("STOP_FEATURE", scanningText);
        // The subtitle key is written explicitly as null rather than omitted.
        bundle.putString("STOP_FEATURE_SUBTITLE", null);
        FragmentUtilsKt.navigateViaFragment(fragment, R.id.feature_screen_scan, bundle);
        return Unit.INSTANCE;
    }
}
