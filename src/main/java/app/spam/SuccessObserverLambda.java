/*
 * Follow-up run through the ad controller after the success screen shows its ad. It refreshes the
 * main view model's notification list using the success fragment's context. It then asks the
 * premium manager whether the user is premium: premium users go to the more screen and others to a
 * feature screen.
 */
package app.spam;

import android.content.Context;

import com.aldenex.smartcleaner.presentation.activity.MainActivityViewModel;
import com.aldenex.smartcleaner.presentation.screen.feature.spam.SpamFragment;
import com.aldenex.smartcleaner.presentation.screen.success.SuccessFragment;

import app.premium.PremiumManager;

import app.ui.common.FragmentUtilsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class SuccessObserverLambda extends Lambda implements Function0 {
    public final SpamFragment fragment;
    public final SuccessFragment successFragment;

    public SuccessObserverLambda(SpamFragment spamFragment, SuccessFragment successFragment) {
        super(0);
        this.fragment = spamFragment;
        this.successFragment = successFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SpamFragment spamFragment = this.fragment;
        int defaultState = SpamFragment.DEFAULT_STATE;
        MainActivityViewModel main = spamFragment.getMainViewModel();
        Context requireContext = this.successFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        main.setNotificationList(requireContext);
        PremiumManager.Companion companion = PremiumManager.Companion;
        Context requireContext2 = this.successFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
        // The manager is asked once, and that single answer drives both branches below.
        PremiumManager premiumManager = companion.getInstance(requireContext2);
        boolean isPremium = premiumManager.isPremium();
        // The two checks test the same flag in opposite ways, so exactly one navigation runs.
        if (isPremium) {
            FragmentUtilsKt.navigateToMoreScreen(this.successFragment);
        }
        if (!isPremium) {
            FragmentUtilsKt.navigateToFeature(this.successFragment, null);
        }
        return Unit.INSTANCE;
    }
}
