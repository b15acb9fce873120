/*
 * Callback run when an animation ends on the spam screen: it opens an info dialog whose two
 * actions are a BackPressedLambda and a ClearLambda, both bound to the same fragment.
 */
package app.spam;

import android.animation.Animator;

import com.aldenex.smartcleaner.presentation.screen.feature.spam.SpamFragment;

import app.ui.common.FragmentUtilsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class AnimationEndLambda extends Lambda implements Function1 {
    public final SpamFragment fragment;

    public AnimationEndLambda(SpamFragment spamFragment) {
        super(1);
        this.fragment = spamFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be an Animator and non-null; a value of another type fails the cast
        // before the null check.
        Intrinsics.checkNotNullParameter((Animator) obj, "it");
        SpamFragment spamFragment = this.fragment;
        // Each dialog callback gets its own instance built on this fragment, so both act on the
        // screen that ran the animation.
        FragmentUtilsKt.showInfoDialog(spamFragment, null, null, null, null, new BackPressedLambda(spamFragment), false, new ClearLambda(this.fragment));
        return Unit.INSTANCE;
    }
}
