/*
 * Each result it receives makes the home view model refresh with the fragment's context, and then
 * redraws the header. The boolean itself is ignored, so true and false trigger the same refresh.
 */
package app.home.flow;

import android.content.Context;

import com.aldenex.smartcleaner.presentation.screen.home.HomeFragment;
import com.aldenex.smartcleaner.presentation.screen.home.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnResultRefresh extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final HomeFragment homeFragment;

    @Override
    public final Unit invoke(Boolean obj) {
        HomeFragment homeFragment = this.homeFragment;
        int defaultValue = HomeFragment.defaultValue;
        HomeViewModel viewModel = homeFragment.getViewModel();
        // requireContext throws if the fragment is not attached, so this callback must only fire
        // while the fragment is attached.
        Context requireContext = this.homeFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        viewModel.refresh(requireContext);
        HomeFragment.updateHeader(this.homeFragment);
        return Unit.INSTANCE;
    }

    public OnResultRefresh(HomeFragment homeFragment) {
        super(1);
        this.homeFragment = homeFragment;
    }
}
