/*
 * A zero-argument function bound to a FeatureMainFragment that asks the fragment's view model to
 * reload with the fragment's context, then refreshes the fragment's views and returns Unit.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.main;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Reloads the view model's data and then updates the fragment.
public final class FeatureMainReloadAction extends Lambda implements Function0 {
    public final FeatureMainFragment this$0;

    public FeatureMainReloadAction(FeatureMainFragment outer) {
        super(0);
        this.this$0 = outer;
    }

    @Override
    public final Object invoke() {
        FeatureMainFragment fragment = this.this$0;
        int idx = FeatureMainFragment.STATE_INDEX;
        FeatureMainViewModel viewModel = fragment.getViewModel();
        // requireContext throws IllegalStateException when the fragment is not attached, so invoke
        // must only run while it is attached.
        Context ctx = this.this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");
        // The reload call comes before updateViews, so the views are refreshed only after reload
        // has been called.
        viewModel.reload(false, ctx);
        this.this$0.updateViews();
        return Unit.INSTANCE;
    }
}
