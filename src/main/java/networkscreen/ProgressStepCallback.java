/*
 * Progress callback for the network screen. It rotates the work view's image as progress advances.
 * Each progress value is checked against a step of five and against the last value that caused a
 * switch. The next image is taken from the id list by a cyclic index kept in CycleIndexes.indexes.
 * ScanAnimatorListener uses the same map, keyed by list, so equal lists share one position.
 */
package networkscreen;

import com.aldenex.smartcleaner.presentation.screen.feature.network.NetworkFragment;
import com.aldenex.smartcleaner.presentation.view.WorkViewAnimation;

import kotlin.Unit;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import util.CycleIndexes;

public final class ProgressStepCallback extends Lambda implements Function1 {
    public final Ref.IntRef lastValue;
    public final NetworkFragment networkFragment;
    public final List<Integer> imageIds;

    public ProgressStepCallback(Ref.IntRef intRef, NetworkFragment networkFragment, List<Integer> list) {
        super(1);
        this.lastValue = intRef;
        this.networkFragment = networkFragment;
        this.imageIds = list;
    }

    @Override
    public final Object invoke(Object viewId) {
        // The argument must be a Number; its int value is the current progress.
        int value = ((Number) viewId).intValue();
        // Switch the work image once for every fifth progress value.
        if (value % 5 == 0 && this.lastValue.element != value) {
            Ref.IntRef intRef = this.lastValue;
            // The value is recorded before switching, so a repeated 10 after 10 is ignored. For
            // example, 5, 7, 10, 10 switches only at 5 and 10.
            intRef.element = value;
            NetworkFragment fragment = this.networkFragment;
            WorkViewAnimation workViewAnimation = NetworkFragment.bindingOf(fragment).animationWorkView;
            List<Integer> list = this.imageIds;

            // Cycle through the list, remembering the last shown index per list.
            LinkedHashMap map = CycleIndexes.indexes;
            Integer index = (Integer) map.get(list);

            int newValue;
            // Map lookup uses list equality, so any equal list found in the map continues from its
            // stored index.
            if (!list.isEmpty() && index != null) {
                // For a list of size 3, stored index 2 gives 2 + 1 >= 3, so it wraps to 0. Index 0
                // gives 1. A list not yet in the map starts at 0.
                newValue = index + 1 >= list.size() ? 0 : index + 1;
                map.put(list, newValue);
            } else if (!list.isEmpty()) {
                newValue = 0;
                map.put(list, newValue);
            } else {
                // This exception is not caught here, so it reaches the caller. lastValue has
                // already been set to this value, so the same value will not retry.
                throw new IllegalArgumentException("This List is Empty");
            }

            // Each entry must be a Number holding an image resource id; it is shown through
            // setImageResourceAt.
            int nextImageId = ((Number) list.get(newValue)).intValue();
            workViewAnimation.setImageResourceAt(nextImageId, 1, 2);
        }
        return Unit.INSTANCE;
    }
}
