/*
 * Stateless success-screen callback, shared through the INSTANCE singleton, that shows an ad over
 * the success fragment's activity. It hands adController.show a SuccessNavigationAction, which
 * opens home for premium users and the upgrade screen for everyone else.
 */
package app.featuremain;

import androidx.fragment.app.FragmentActivity;

import com.aldenex.smartcleaner.presentation.screen.success.SuccessFragment;

import ads.coroutines.AdController;

public final class SuccessBackHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SuccessBackHandler INSTANCE = new SuccessBackHandler();

    public SuccessBackHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        SuccessFragment successFragment = (SuccessFragment) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(successFragment, "$this$openSuccessScreen");
        AdController adController = successFragment.getAppManager().adController;
        // The success fragment must be attached, because requireActivity throws
        // IllegalStateException otherwise.
        FragmentActivity requireActivity = successFragment.requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        adController.show(requireActivity, new SuccessNavigationAction(successFragment));
        return kotlin.Unit.INSTANCE;
    }
}
