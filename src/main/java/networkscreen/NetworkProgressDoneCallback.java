package networkscreen;

import android.animation.Animator;
import android.widget.TextView;

import com.aldenex.smartcleaner.presentation.screen.feature.network.NetworkFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.network.NetworkViewModel;

import java.util.Calendar;

import datamanager.ToolType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when the work animation started by showResult ends: the speeds go into the result panel,
 * the network tool's use is recorded, and connectedState turns true, which NetworkResultCallback
 * takes on to the success screen.
 */
public final class NetworkProgressDoneCallback extends Lambda implements Function1 {
    public final NetworkFragment networkFragment;

    public NetworkProgressDoneCallback(NetworkFragment networkFragment) {
        super(1);
        this.networkFragment = networkFragment;
    }

    @Override
    public final Object invoke(Object viewId) {
        Intrinsics.checkNotNullParameter((Animator) viewId, "it");
        NetworkViewModel viewModel = this.networkFragment.getNetworkViewModel();
        TextView speedValueView = NetworkFragment.bindingOf(this.networkFragment).resultPanel.speedValueView;
        speedValueView.setText(viewModel.downloadSpeedText.getValue() + "\n" + viewModel.uploadSpeedText.getValue());
        NetworkFragment.bindingOf(this.networkFragment).resultPanel.getRoot().setVisibility(android.view.View.VISIBLE);
        this.networkFragment.getMainViewModel().getDataManager().recordUsage(Calendar.getInstance().getTime().getTime(), ToolType.NETWORK);
        viewModel.connectedState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
