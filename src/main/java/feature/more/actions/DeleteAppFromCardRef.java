package feature.more.actions;

import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bound reference of the card rows of the other view types: forwards the package name to
 * uninstallPackage on the receiver fragment.
 */
public final class DeleteAppFromCardRef extends FunctionReferenceImpl implements Function1 {
    public DeleteAppFromCardRef(Object obj) {
        super(1, obj, FeatureMoreFragment.class, "deleteApp", "deleteApp(Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        String p0 = (String) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        FeatureMoreFragment.uninstallPackage((FeatureMoreFragment) this.receiver, p0);
        return Unit.INSTANCE;
    }
}
