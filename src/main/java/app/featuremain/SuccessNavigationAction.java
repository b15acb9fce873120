/*
 * Holds a success fragment and, when run, sends it to the home screen if the user is premium or to
 * the upgrade screen otherwise; SuccessBackHandler passes it to the ad controller.
 */
package app.featuremain;

import android.content.Context;

import app.premium.PremiumManager;
import app.ui.common.FragmentUtilsKt;
import com.aldenex.smartcleaner.presentation.screen.success.SuccessFragment;

public final class SuccessNavigationAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SuccessFragment fragment;

    public SuccessNavigationAction(SuccessFragment successFragment) {
        super(0);
        this.fragment = successFragment;
    }

    @Override
    public final Object invoke() {
        PremiumManager.Companion premiumManager = PremiumManager.Companion;
        Context requireContext = this.fragment.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Premium status is read when the action runs, not when it is built; requireContext throws
        // IllegalStateException if the fragment is detached by then.
        boolean isPremium = premiumManager.getInstance(requireContext).isPremium();
        if (isPremium) {
            FragmentUtilsKt.openHome(this.fragment);
        } else if (!isPremium) {
            FragmentUtilsKt.openUpgrade(this.fragment, null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
