/*
 * Hides the tooltip group, then puts the progress bar back on top and resumes the home flow. These
 * last two steps match ShowTooltipLambda, but here nothing is caught, so any exception reaches the
 * caller.
 */
package app.home.flow;

import androidx.constraintlayout.widget.Group;

import com.aldenex.smartcleaner.presentation.screen.home.HomeFragment;

import app.ui.binding.HomeFragmentBinding;
import kotlin.jvm.internal.Intrinsics;
import ui.Action;
import views.ViewUtils;

public final class TooltipDismissAction extends Action {
    /**
     * Used only for the tooltip group; the progress bar is read from the fragment's current
     * binding instead.
     */
    public final HomeFragmentBinding binding;
    public final HomeFragment homeFragment;

    @Override
    public final void perform() {
        Group group = this.binding.tooltip;
        Intrinsics.checkNotNullExpressionValue(group, "tooltip");
        ViewUtils.hide(group);
        HomeFragment.getBinding(this.homeFragment).progressBar.setTop(true);
        this.homeFragment.getViewModel().resumeHomeFlow(this.homeFragment);
    }

    public TooltipDismissAction(HomeFragmentBinding homeFragmentBinding, HomeFragment homeFragment) {
        super();
        this.binding = homeFragmentBinding;
        this.homeFragment = homeFragment;
    }
}
