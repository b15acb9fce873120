/*
 * Function1 handed to navigateToSuccess by NetworkResultCallback. It receives the SuccessFragment,
 * takes the ad controller from the fragment's app manager, and asks it to show an ad in the
 * fragment's activity. It passes along a NetworkSuccessAction that holds both the network and
 * success fragments. That action later copies the speeds and chooses the next screen.
 */
package networkscreen;

import androidx.fragment.app.FragmentActivity;

import com.aldenex.smartcleaner.presentation.screen.feature.network.NetworkFragment;
import com.aldenex.smartcleaner.presentation.screen.success.SuccessFragment;

import ads.coroutines.AdController;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenSuccessScreenLambda extends Lambda implements Function1 {
    public final NetworkFragment networkFragment;

    public OpenSuccessScreenLambda(NetworkFragment networkFragment) {
        super(1);
        this.networkFragment = networkFragment;
    }

    @Override
    public final Object invoke(Object viewId) {
        SuccessFragment fragment = (SuccessFragment) viewId;
        // The argument must be a non-null SuccessFragment. Another type fails the cast and null
        // fails this check.
        Intrinsics.checkNotNullParameter(fragment, "$this$openSuccessScreen");
        AdController adControllerUsing = fragment.getAppManager().adController;
        FragmentActivity fragmentActivityUsing = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivityUsing, "requireActivity()");

        // showAd receives the follow-up action; this callback itself does no navigation.
        adControllerUsing.showAd(fragmentActivityUsing, new NetworkSuccessAction(this.networkFragment, fragment));
        return Unit.INSTANCE;
    }
}
