/*
 * Function0 used as the retry choice of the network info dialog. It first records a retry
 * analytics event tagged with the main view model's first-start flag, then shows the network
 * result on the fragment. It returns Unit.
 */
package networkscreen;

import com.aldenex.smartcleaner.presentation.screen.feature.network.NetworkFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NetworkRetryAction extends Lambda implements Function0 {

    public final NetworkFragment networkFragment;

    public NetworkRetryAction(NetworkFragment networkFragment) {
        super(0);
        this.networkFragment = networkFragment;
    }

    @Override
    public final Object invoke() {
        this.networkFragment.getServices().analytics.trackRetry(this.networkFragment.getMainViewModel().isFirstStart());
        NetworkFragment fragment3 = this.networkFragment;
        NetworkFragment.showResult(fragment3);
        return Unit.INSTANCE;
    }
}
