/*
 * Wraps FeatureMoreFragment's uninstall action as a one-argument function bound to one fragment
 * instance. ItemViewHolderFactory gives it to AppItemViewHolder for view type 0.
 */
package feature.more.actions;

import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteAppRef extends FunctionReferenceImpl implements Function1 {
    public DeleteAppRef(Object obj) {
        super(1, obj, FeatureMoreFragment.class, "deleteApp", "deleteApp(Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        String p0 = (String) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The name and signature given to the super constructor are only recorded for Kotlin
        // reflection and equality; the work is this static call with the bound fragment and the
        // string.
        FeatureMoreFragment.uninstallPackage((FeatureMoreFragment) this.receiver, p0);
        return Unit.INSTANCE;
    }
}
