/*
 * Hides or shows the ad container in MainActivity's binding from a Boolean flag: TRUE hides it
 * with GONE, while FALSE or null shows it. The activity's binding is read on each call, so this
 * works only once that binding has been set.
 */
package app.flow;

import android.view.View;

import com.aldenex.smartcleaner.presentation.activity.MainActivity;

import app.ui.binding.FragmentContainerBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class AdVisibilityHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public final MainActivity activity;

    public AdVisibilityHandler(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Unit invoke(Boolean bool) {
        FragmentContainerBinding fragmentContainerBinding = this.activity.binding;
        // Reaching here with no binding throws an uninitialized-property exception that names
        // binding, rather than skipping the visibility change.
        if (fragmentContainerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = fragmentContainerBinding.adViewContainer;
        Intrinsics.checkNotNullExpressionValue(view, "binding.adViewContainer");
        view.setVisibility(!Intrinsics.areEqual(bool, Boolean.TRUE) ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
