/*
 * Binds HomeFragment's item-click handling to the fragment as a one-argument Kotlin function
 * reference, so list rows can report which tool was tapped. Each call forwards the ToolType to
 * runAndNavigateByType on the bound fragment, with a completion callback that does nothing.
 */
package app.home.flow;

import com.aldenex.smartcleaner.presentation.screen.home.HomeFragment;

import java.util.Objects;

import datamanager.ToolType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.common.FragmentUtilsKt;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ClickItemReference extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ToolType toolType = (ToolType) obj;
        // A null tool type fails here under the parameter name p0, before any navigation starts.
        Intrinsics.checkNotNullParameter(toolType, "p0");
        HomeFragment homeFragment = (HomeFragment) this.receiver;
        int defaultValue = HomeFragment.defaultValue;
        Objects.requireNonNull(homeFragment);
        FragmentUtilsKt.runAndNavigateByType(homeFragment, toolType, UnitLambda.INSTANCE);
        return Unit.INSTANCE;
    }

    public ClickItemReference(Object obj) {
        super(1, obj, HomeFragment.class, "onClickItem", "onClickItem(Lcom/aldenex/data/manager/MainFeatureType;)V", 0);
    }
}
