/*
 * A Kotlin zero-argument function object holding two fragments. Invoking it calls the static
 * FeatureMoreFragment.openNextScreen with both and returns Unit.
 */
package feature.more.actions;

import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreFragment;
import com.aldenex.smartcleaner.presentation.screen.success.SuccessFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs after the ad that follows the success screen: moves on to the next screen.
 */
public final class ContinueAfterAdAction extends Lambda implements Function0 {
    public final FeatureMoreFragment fragment;
    public final SuccessFragment successFragment;

    public ContinueAfterAdAction(FeatureMoreFragment fragment, SuccessFragment successFragment) {
        // Arity 0 tells the Kotlin Lambda base that this is a Function0.
        super(0);
        this.fragment = fragment;
        this.successFragment = successFragment;
    }

    @Override
    public final Object invoke() {
        FeatureMoreFragment.openNextScreen(this.fragment, this.successFragment);
        // Function0.invoke must return an Object, so Unit.INSTANCE stands for no value.
        return Unit.INSTANCE;
    }
}
