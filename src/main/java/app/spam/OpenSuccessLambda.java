/*
 * Setup run on the success screen after a spam clear. It turns the notification listener back on,
 * sets the start-app flag, and records the spam check with the success screen's context. It then
 * shows an ad through the app's ad controller with a SuccessObserverLambda as the follow-up. The
 * spam fragment is used only to reach its view models, while context and activity come from the
 * success fragment.
 */
package app.spam;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.aldenex.smartcleaner.presentation.notification.service.NotificationListener;
import com.aldenex.smartcleaner.presentation.screen.feature.spam.SpamFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.spam.SpamViewModel;
import com.aldenex.smartcleaner.presentation.screen.success.SuccessFragment;

import java.util.Objects;

import ads.coroutines.AdController;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class OpenSuccessLambda extends Lambda implements Function1 {
    public final SpamFragment fragment;

    public OpenSuccessLambda(SpamFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SuccessFragment successFragment = (SuccessFragment) obj;
        // The receiver is the success fragment, passed in as the lambda's single argument.
        Intrinsics.checkNotNullParameter(successFragment, "$this$openSuccessScreen");
        SpamFragment fragment = this.fragment;
        int defaultState = SpamFragment.DEFAULT_STATE;
        SpamViewModel model = fragment.getSpamViewModel();
        Objects.requireNonNull(model);
        // The controller is static, so this enables listening for the whole process, not just this
        // screen.
        NotificationListener.controller.setEnabled(true);
        model.dataManager.setStartAppFlag(Boolean.TRUE);
        SpamViewModel spamViewModel = this.fragment.getSpamViewModel();
        // requireContext and requireActivity throw if the success fragment is not attached.
        Context context = successFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        spamViewModel.recordSpamCheck(context);
        AdController transition = successFragment.getAppManager().adController;
        FragmentActivity activity = successFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // The follow-up lambda is handed to the ad controller, which decides when it runs.
        transition.show(activity, new SuccessObserverLambda(this.fragment, successFragment));
        return Unit.INSTANCE;
    }
}
