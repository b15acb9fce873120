/*
 * Function1 callback that receives an Animator and reacts by opening an info dialog on the network
 * fragment. The dialog gets a NetworkBackAction and a NetworkRetryAction, both built around the
 * same fragment, so either button returns to that screen's result handling.
 */
package networkscreen;

import android.animation.Animator;

import com.aldenex.smartcleaner.presentation.screen.feature.network.NetworkFragment;

import app.ui.common.FragmentUtilsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NetworkAnimationEndCallback extends Lambda implements Function1 {

    public final NetworkFragment networkFragment;

    public NetworkAnimationEndCallback(NetworkFragment networkFragment) {
        super(1);
        this.networkFragment = networkFragment;
    }

    @Override
    public final Object invoke(Object viewId) {
        Animator animator = (Animator) viewId;
        // A null animator fails this Kotlin parameter check with an exception before any dialog is
        // shown.
        Intrinsics.checkNotNullParameter(animator, "it");
        NetworkFragment fragment = this.networkFragment;

        // The four nulls and false are passed through to showInfoDialog unchanged; only the two
        // actions are specific to this screen.
        FragmentUtilsKt.showInfoDialog(fragment, null, null, null, null, new NetworkBackAction(fragment), false, new NetworkRetryAction(this.networkFragment));
        return Unit.INSTANCE;
    }
}
