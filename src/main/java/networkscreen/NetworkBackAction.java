/*
 * Function0 that shows the network result on its fragment and then asks the activity's
 * OnBackPressedDispatcher to handle a back press. The result is shown first, and the back press
 * follows in the same call. It returns Unit.
 */
package networkscreen;

import com.aldenex.smartcleaner.presentation.screen.feature.network.NetworkFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NetworkBackAction extends Lambda implements Function0 {

    public final NetworkFragment networkFragment;

    public NetworkBackAction(NetworkFragment networkFragment) {
        super(0);
        this.networkFragment = networkFragment;
    }

    @Override
    public final Object invoke() {
        NetworkFragment fragment = this.networkFragment;
        NetworkFragment.showResult(fragment);
        this.networkFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        return Unit.INSTANCE;
    }
}
