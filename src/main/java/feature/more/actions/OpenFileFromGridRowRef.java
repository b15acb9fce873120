/*
 * Bound one-argument function that forwards a File to FeatureMoreFragment.openFile on the fragment
 * given to the constructor. ItemViewHolderFactory gives it to NestedListViewHolder for view type 2
 * rows.
 */
package feature.more.actions;

import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreFragment;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class OpenFileFromGridRowRef extends FunctionReferenceImpl implements Function1 {
    public OpenFileFromGridRowRef(Object obj) {
        super(1, obj, FeatureMoreFragment.class, "openFile", "openFile(Ljava/io/File;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        File p0 = (File) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The static accessor is called with the stored receiver, so the target fragment is fixed
        // when the holder is created.
        FeatureMoreFragment.openFile((FeatureMoreFragment) this.receiver, p0);
        return Unit.INSTANCE;
    }
}
