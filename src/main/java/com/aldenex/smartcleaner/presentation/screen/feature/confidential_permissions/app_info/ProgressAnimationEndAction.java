/*
 * Runs when an animation reports its end: it pauses the app-info animations and opens an info
 * dialog. The dialog gets FinishAction and UpdateProgressAction as its two callbacks, with null,
 * null, null, null and false filling the remaining options.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.confidential_permissions.app_info;

import android.animation.Animator;

import app.ui.common.FragmentUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProgressAnimationEndAction extends Lambda<Unit> implements Function1<Animator, Unit> {
    public final AppInfoFragment fragment;

    public ProgressAnimationEndAction(AppInfoFragment appInfoFragment) {
        super(1);
        this.fragment = appInfoFragment;
    }

    @Override
    public final Unit invoke(Animator animator) {
        // The Animator must not be null. It is otherwise unused.
        Intrinsics.checkNotNullParameter(animator, "it");
        fragment.pauseAnimations();
        FragmentUtilsKt.showInfoDialog(fragment, null, null, null, null, new FinishAction(fragment), false, new UpdateProgressAction(fragment));
        return Unit.INSTANCE;
    }
}
