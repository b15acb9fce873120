/*
 * Function1 handed to navigateToSuccess by ScanFinishCallback. It receives the SuccessFragment,
 * takes the ad controller from the fragment's app manager, and asks it to show an ad in the
 * fragment's activity. It passes along a SuccessNavigationAction for that fragment.
 */
package scanscreen;

import androidx.fragment.app.FragmentActivity;

import com.aldenex.smartcleaner.presentation.screen.success.SuccessFragment;

import ads.coroutines.AdController;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScanSuccessScreenLambda extends Lambda implements Function1 {

    /**
     * Holds no state, so one shared instance serves every scan success navigation.
     */
    public static final ScanSuccessScreenLambda INSTANCE = new ScanSuccessScreenLambda();

    public ScanSuccessScreenLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object viewId) {
        SuccessFragment fragment = (SuccessFragment) viewId;
        // A null fragment fails this check with an exception, and a non-SuccessFragment argument
        // fails the cast above.
        Intrinsics.checkNotNullParameter(fragment, "$this$openSuccessScreen");
        AdController adControllerUsing = fragment.getAppManager().adController;
        FragmentActivity fragmentActivityUsing = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivityUsing, "requireActivity()");
        adControllerUsing.showAd(fragmentActivityUsing, new SuccessNavigationAction(fragment));
        return Unit.INSTANCE;
    }
}
