/*
 * Function0 run from the network success screen. It copies the measured speeds into the main view
 * model and then picks the next screen by premium status. It reads the download and upload speed
 * texts from the network view model. It joins them with a newline and stores the result with
 * setSearchQuery. It then asks PremiumManager whether the user is premium: premium users go to the
 * more screen, others go to a feature screen with a null argument. Navigation runs on the success
 * fragment, not the network fragment.
 */
package networkscreen;

import android.content.Context;

import com.aldenex.smartcleaner.presentation.screen.feature.network.NetworkFragment;
import com.aldenex.smartcleaner.presentation.screen.success.SuccessFragment;

import app.ui.common.FragmentUtilsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.aldenex.smartcleaner.presentation.activity.MainActivityViewModel;

import app.premium.PremiumManager;

public final class NetworkSuccessAction extends Lambda implements Function0 {
    public final NetworkFragment networkFragment;
    public final SuccessFragment successFragment;

    public NetworkSuccessAction(NetworkFragment networkFragment, SuccessFragment successFragment) {
        super(0);
        this.networkFragment = networkFragment;
        this.successFragment = successFragment;
    }

    @Override
    public final Object invoke() {
        int initialStep = NetworkFragment.INITIAL_STEP;
        MainActivityViewModel viewModelUsing = this.networkFragment.getMainViewModel();
        String downloadSpeed = (String) this.networkFragment.getNetworkViewModel().downloadSpeedText.getValue();
        String uploadSpeed = (String) this.networkFragment.getNetworkViewModel().uploadSpeedText.getValue();
        // For example, "50 Mbps" and "10 Mbps" become "50 Mbps\n10 Mbps". A null value is
        // concatenated as the text "null".
        viewModelUsing.setSearchQuery(downloadSpeed + "\n" + uploadSpeed);
        PremiumManager.Companion premiumCompanion = PremiumManager.Companion;
        // The context comes from the success fragment, so requireContext throws
        // IllegalStateException if that fragment is no longer attached.
        Context requireContext = this.successFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        boolean isPremium = premiumCompanion.getInstance(requireContext).isPremium();
        if (isPremium) {
            SuccessFragment fragment = this.successFragment;
            FragmentUtilsKt.navigateToMoreScreen(fragment);
        } else if (!isPremium) {
            SuccessFragment fragment2 = this.successFragment;
            FragmentUtilsKt.navigateToFeature(fragment2, null);
        }
        return Unit.INSTANCE;
    }
}
