/*
 * Stateless success-screen callback, shared through INSTANCE, that routes by premium status:
 * premium users go to the home screen and others to the upgrade screen with a null argument. It
 * routes the same way as SuccessNavigationAction but receives the fragment as its argument instead
 * of holding it.
 */
package app.featuremain;

import android.content.Context;

import app.premium.PremiumManager;
import app.ui.common.FragmentUtilsKt;
import com.aldenex.smartcleaner.presentation.screen.success.SuccessFragment;

public final class SuccessNavigation extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SuccessNavigation INSTANCE = new SuccessNavigation();

    public SuccessNavigation() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        SuccessFragment successFragment = (SuccessFragment) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(successFragment, "$this$openSuccessScreen");
        PremiumManager.Companion premiumManager = PremiumManager.Companion;
        Context requireContext = successFragment.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Premium status is checked when the callback runs, using the PremiumManager instance for
        // the fragment's context.
        boolean isPremium = premiumManager.getInstance(requireContext).isPremium();
        if (isPremium) {
            FragmentUtilsKt.openHome(successFragment);
        } else if (!isPremium) {
            FragmentUtilsKt.openUpgrade(successFragment, null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
