/*
 * Animator listener for the scan screen that acts only on repeat. The cancel, end and start
 * handlers just null-check their argument. On each repeat it advances the work view to the next
 * image id from its list. The position comes from the CycleIndexes.indexes map, which
 * ProgressStepCallback also uses, keyed by list equality, and wraps to 0 after the last entry. Any
 * exception during the step is swallowed.
 */
package scanscreen;

import android.animation.Animator;

import com.aldenex.smartcleaner.presentation.screen.scan.ScanFragment;
import com.aldenex.smartcleaner.presentation.view.WorkViewAnimation;

import app.ui.binding.ProgressPanelBinding;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import util.CycleIndexes;

public final class ScanAnimatorListener implements Animator.AnimatorListener {

    public final ScanFragment scanFragment;
    public final List imageIds;

    public ScanAnimatorListener(ScanFragment scanFragment, List list) {
        this.scanFragment = scanFragment;
        this.imageIds = list;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // The whole step is inside the try, so binding access, a bad entry or an empty list leaves
        // the image unchanged without ending the animation.
        try {
            ScanFragment fragment = this.scanFragment;
            int lastStep = ScanFragment.INITIAL_STEP;
            ProgressPanelBinding progressPanelBinding = (ProgressPanelBinding) fragment.getBinding();
            WorkViewAnimation workViewAnimation = progressPanelBinding.animationWorkView;
            List list = this.imageIds;

            // Cycle through the list, remembering the last shown index per list.
            LinkedHashMap map = CycleIndexes.indexes;
            Integer index = (Integer) map.get(list);

            int newValue;
            if (!list.isEmpty() && index != null) {
                // For a list of size 4 with stored index 3, 3 + 1 >= 4 wraps to 0. With index 1
                // the next is 2. A list not yet in the map starts at 0.
                newValue = index + 1 >= list.size() ? 0 : index + 1;
                map.put(list, newValue);
            } else if (!list.isEmpty()) {
                newValue = 0;
                map.put(list, newValue);
            } else {
                // This throw is caught by the surrounding catch, so an empty list only skips the
                // image change on every repeat.
                throw new IllegalArgumentException("This List is Empty");
            }

            int nextImageId = ((Number) list.get(newValue)).intValue();
            // The id must be a Number; the arguments 1 and 1 are passed through unchanged.
            workViewAnimation.setImageResourceAt(nextImageId, 1, 1);
        } catch (Exception exception) {
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
