/*
 * When the value is true, opens the rate-us dialog. It calls setTop(false) on the progress bar,
 * registers a HomeTooltipResetTask for this fragment as the dialog's dismiss callback, then
 * navigates with throttling to the destination with the given ID. A false value does nothing.
 */
package app.home.flow;

import com.aldenex.smartcleaner.presentation.screen.dialogs.rate_us.RateUsDialogFragment;
import com.aldenex.smartcleaner.presentation.screen.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.common.FragmentUtilsKt;

public final class RateUsResultHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final HomeFragment homeFragment;

    @Override
    public final Unit invoke(Boolean obj) {
        Boolean shouldShow = (Boolean) obj;
        Intrinsics.checkNotNullExpressionValue(shouldShow, "it");
        if (shouldShow.booleanValue()) {
            HomeFragment.getBinding(this.homeFragment).progressBar.setTop(false);
            RateUsDialogFragment.Companion companion = RateUsDialogFragment.Companion;
            // The callback is set before navigating, so it is in place once the dialog opens.
            // Because the field is static, it replaces any callback set earlier.
            RateUsDialogFragment.onDismissCallback = new HomeTooltipResetTask(this.homeFragment);
            FragmentUtilsKt.navigateThrottled(this.homeFragment, 2131361883, null);
        }
        return Unit.INSTANCE;
    }

    public RateUsResultHandler(HomeFragment homeFragment) {
        super(1);
        this.homeFragment = homeFragment;
    }
}
