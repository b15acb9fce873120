/*
 * Function reference that takes a File and forwards it to FeatureMoreFragment.openFile on the
 * bound fragment, returning Unit.
 */
package feature.more.actions;

import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreFragment;

import java.io.File;

public final class OpenFileFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public OpenFileFunction(Object obj) {
        super(1, obj, FeatureMoreFragment.class, "openFile", "openFile(Ljava/io/File;)V", 0);
    }

    @Override
    public final Object invoke(Object o) {
        File p0 = (File) o;
        // A null file throws here, naming the parameter p0, before the fragment is reached.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
        FeatureMoreFragment.openFile((FeatureMoreFragment) this.receiver, p0);
        return kotlin.Unit.INSTANCE;
    }
}
