/*
 * Function1 callback that casts its argument to String, then calls getClass on the held
 * NetworkViewModel. That call throws NullPointerException if the view model is null. A non-String
 * argument throws ClassCastException. Otherwise it returns Unit.
 */
package networkscreen;

import com.aldenex.smartcleaner.presentation.screen.feature.network.NetworkViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NetworkErrorObserver extends Lambda implements Function1 {

    public final NetworkViewModel viewModel;

    public NetworkErrorObserver(NetworkViewModel networkViewModel) {
        super(1);
        this.viewModel = networkViewModel;
    }

    @Override
    public final Object invoke(Object viewId) {
        String error = (String) viewId;
        NetworkViewModel viewModel = this.viewModel;
        viewModel.getClass();
        return Unit.INSTANCE;
    }
}
