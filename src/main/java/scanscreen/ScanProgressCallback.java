/*
 * Function1 run with an Animator to restart the scan's progress display. It stops the fragment's
 * animations and then starts them again. It then drives the percent view and the work view for the
 * refresh delay computed by ProgressAnimations. The work view's progress animation gets a
 * ScanFinishCallback, which leads on to the success screen.
 */
package scanscreen;

import android.animation.Animator;

import com.aldenex.smartcleaner.presentation.screen.scan.ScanFragment;
import com.aldenex.smartcleaner.presentation.view.ProgressViewAnimation;
import com.aldenex.smartcleaner.presentation.view.WorkViewAnimation;

import app.ui.binding.ProgressPanelBinding;

import app.ui.common.ProgressAnimations;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScanProgressCallback extends Lambda implements Function1 {
    public final ScanFragment scanFragment;

    public ScanProgressCallback(ScanFragment scanFragment) {
        super(1);
        this.scanFragment = scanFragment;
    }

    @Override
    public final Object invoke(Object viewId) {
        Animator animator = (Animator) viewId;
        Intrinsics.checkNotNullParameter(animator, "it");
        ScanFragment screen = this.scanFragment;
        int lastStep = ScanFragment.INITIAL_STEP;
        // stopAnimations runs before startAnimations, so the restart begins from a stopped state
        // rather than layering onto running animations.
        screen.stopAnimations();
        ScanFragment screen1 = this.scanFragment;

        screen1.startAnimations();
        ProgressPanelBinding progressPanelBinding = (ProgressPanelBinding) screen1.getBinding();
        ProgressViewAnimation progressViewAnimation = progressPanelBinding.animationPercentStepView;
        Intrinsics.checkNotNullExpressionValue(progressViewAnimation, "binding.animationPercentStepView");
        // Both progress animations use the same getRefreshDelay value, so the percent and work
        // views run for matching durations. The 14 is passed through unchanged.
        ProgressViewAnimation.animateProgress(progressViewAnimation, ProgressAnimations.getRefreshDelay(screen1), null, 14);
        ProgressPanelBinding progressPanelBinding1 = (ProgressPanelBinding) screen1.getBinding();
        WorkViewAnimation workViewAnimation = progressPanelBinding1.animationWorkView;
        Intrinsics.checkNotNullExpressionValue(workViewAnimation, "binding.animationWorkView");
        // ScanFinishCallback is the only follow-up given here; the 6 is passed through unchanged.
        WorkViewAnimation.startProgressAnimationDefault(workViewAnimation, ProgressAnimations.getRefreshDelay(screen1), new ScanFinishCallback(screen1), 6);
        return Unit.INSTANCE;
    }
}
