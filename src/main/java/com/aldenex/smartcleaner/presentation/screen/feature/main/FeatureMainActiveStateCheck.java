/*
 * A zero-argument function bound to a FeatureMainFragment; invoke reads the category held in the
 * fragment's view model and returns the answer boxed as a Boolean.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.main;

import app.category.Category;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Tells whether the current category is audio, video or document.
public final class FeatureMainActiveStateCheck extends Lambda implements Function0 {
    public final FeatureMainFragment this$0;

    public FeatureMainActiveStateCheck(FeatureMainFragment outer) {
        super(0);
        this.this$0 = outer;
    }

    @Override
    public final Object invoke() {
        FeatureMainFragment fragment = this.this$0;
        int idx = FeatureMainFragment.STATE_INDEX;
        // Each test reads the state flow's current value again, and the chain stops at the first
        // match, so an audio value needs one read; null or any other category gives false.
        return ((StateFlow) fragment.getViewModel().getCategoryState()).getValue() instanceof Category.Audio
                || ((StateFlow) this.this$0.getViewModel().getCategoryState()).getValue() instanceof Category.Video
                || ((StateFlow) this.this$0.getViewModel().getCategoryState()).getValue() instanceof Category.Document;
    }
}
