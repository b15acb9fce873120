/*
 * Animator callback that makes the browser fragment show its web content whenever it is invoked.
 */
package app.browser.flow;

import android.animation.Animator;

import com.aldenex.smartcleaner.presentation.screen.feature.browser.SecureBrowserFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnAnimationEndAction extends Lambda<Unit> implements Function1<Animator, Unit> {
    public final SecureBrowserFragment fragment;

    public OnAnimationEndAction(SecureBrowserFragment secureBrowserFragment) {
        super(1);
        this.fragment = secureBrowserFragment;
    }

    @Override
    public Unit invoke(Animator animator) {
        // The animator must be non-null but is otherwise unused.
        Intrinsics.checkNotNullParameter(animator, "it");
        SecureBrowserFragment.showWebContent(this.fragment);
        return Unit.INSTANCE;
    }
}
