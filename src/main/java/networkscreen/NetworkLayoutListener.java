/*
 * One-shot layout listener for the network screen. On the first global layout it starts the
 * fragment's animations, then unregisters itself from the work view's tree observer.
 */
package networkscreen;

import android.view.ViewTreeObserver;

import com.aldenex.smartcleaner.presentation.screen.feature.network.NetworkFragment;
import com.aldenex.smartcleaner.presentation.view.WorkViewAnimation;

public final class NetworkLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NetworkFragment networkFragment;

    public NetworkLayoutListener(NetworkFragment networkFragment) {
        this.networkFragment = networkFragment;
    }

    @Override
    public final void onGlobalLayout() {
        try {
            NetworkFragment.startAnimations(this.networkFragment);
            WorkViewAnimation workViewAnimation = NetworkFragment.bindingOf(this.networkFragment).animationWorkView;

            // Removal sits after startAnimations inside the try. If starting or reading the
            // binding throws, the exception is swallowed and the listener stays registered, so the
            // next layout pass tries again.
            workViewAnimation.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } catch (Exception exception) {
        }
    }
}
