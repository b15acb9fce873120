/*
 * Bound one-argument function that forwards a File to FeatureMoreFragment.toggleFile on the
 * fragment given to the constructor. ItemViewHolderFactory hands it to DualActionViewHolder for
 * view type 1 rows.
 */
package feature.more.actions;

import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreFragment;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteFileFromFileRowRef extends FunctionReferenceImpl implements Function1 {
    public DeleteFileFromFileRowRef(Object obj) {
        super(1, obj, FeatureMoreFragment.class, "deleteFile", "deleteFile(Ljava/io/File;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        File p0 = (File) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The receiver is fixed when the holder is built, and a null File has already been
        // rejected on the line before.
        FeatureMoreFragment.toggleFile((FeatureMoreFragment) this.receiver, p0);
        return Unit.INSTANCE;
    }
}
