/*
 * One-shot layout listener for the scan screen. On the first global layout it starts the work icon
 * animation, then unregisters itself from the work view's tree observer.
 */
package scanscreen;

import android.view.ViewTreeObserver;

import com.aldenex.smartcleaner.presentation.screen.scan.ScanFragment;
import com.aldenex.smartcleaner.presentation.view.WorkViewAnimation;

import app.ui.binding.ProgressPanelBinding;

public final class ScanLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ScanFragment scanFragment;

    public ScanLayoutListener(ScanFragment scanFragment) {
        this.scanFragment = scanFragment;
    }

    @Override
    public final void onGlobalLayout() {
        try {
            ScanFragment.animateWorkIcons(this.scanFragment);
            ProgressPanelBinding progressPanelBinding = (ProgressPanelBinding) this.scanFragment.getBinding();
            WorkViewAnimation workViewAnimation = progressPanelBinding.animationWorkView;

            // Removal comes after the animation start inside the try. If either step throws, the
            // listener stays registered and runs again on the next layout pass.
            workViewAnimation.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } catch (Exception exception) {
        }
    }
}
