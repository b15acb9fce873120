/*
 * Hides the tooltip group on the given binding, then moves the fragment on to the next screen. The
 * hide happens first, so the tooltip is already gone when navigation starts.
 */
package app.home.flow;

import androidx.constraintlayout.widget.Group;

import com.aldenex.smartcleaner.presentation.screen.home.HomeFragment;

import app.ui.binding.HomeFragmentBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ui.common.FragmentUtilsKt;
import ui.Action;
import views.ViewUtils;

public final class TooltipCloseAction extends Action {
    /**
     * Used only to reach the tooltip group, so the tooltip hidden is the one in the binding
     * supplied at construction.
     */
    public final HomeFragmentBinding binding;
    public final HomeFragment homeFragment;

    public TooltipCloseAction(HomeFragmentBinding homeFragmentBinding, HomeFragment homeFragment) {
        super();
        this.binding = homeFragmentBinding;
        this.homeFragment = homeFragment;
    }

    @Override
    public final void perform() {
        Group group = this.binding.tooltip;
        Intrinsics.checkNotNullExpressionValue(group, "tooltip");
        ViewUtils.hide(group);
        FragmentUtilsKt.navigateToNextScreen(this.homeFragment);
    }
}
