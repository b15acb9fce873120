/*
 * Function1 callback on a Boolean result for the network screen. Only when the value is TRUE does
 * it record a success event, tagged with the first-start flag. It then navigates to the success
 * screen, passing the speed text shown in the result panel and an OpenSuccessScreenLambda.
 */
package networkscreen;

import com.aldenex.smartcleaner.presentation.screen.feature.network.NetworkFragment;

import app.ui.common.FragmentUtilsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NetworkResultCallback extends Lambda implements Function1 {

    public final NetworkFragment networkFragment;

    public NetworkResultCallback(NetworkFragment networkFragment) {
        super(1);
        this.networkFragment = networkFragment;
    }

    @Override
    public final Object invoke(Object viewId) {
        Boolean bool = (Boolean) viewId;
        // areEqual accepts null, so null and FALSE both fall through and return Unit with no
        // tracking or navigation.
        if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
            this.networkFragment.getServices().analytics.trackSuccess(this.networkFragment.getMainViewModel().isFirstStart());
            NetworkFragment fragment = this.networkFragment;

            FragmentUtilsKt.navigateToSuccess(fragment, NetworkFragment.bindingOf(fragment).resultPanel.speedValueView.getText(), false, new OpenSuccessScreenLambda(this.networkFragment));
        }
        return Unit.INSTANCE;
    }
}
