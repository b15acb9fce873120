/*
 * Runs when the clearing animation finishes. It removes the view model's pending items from the
 * notification listener's shared list and passes a snapshot of what remains to the listener's
 * update callback. It then drops the pending items, records a success event, and navigates to the
 * success screen with an OpenSuccessLambda to run there.
 */
package app.spam;

import android.animation.Animator;

import com.aldenex.smartcleaner.presentation.notification.service.NotificationListener;
import com.aldenex.smartcleaner.presentation.screen.feature.spam.SpamFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.spam.SpamViewModel;

import java.util.List;

import app.model2.AppModel;

import app.ui.common.FragmentUtilsKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ConfirmClearLambda extends Lambda implements Function1 {
    public final SpamFragment fragment;

    public ConfirmClearLambda(SpamFragment spamFragment) {
        super(1);
        this.fragment = spamFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Animator) obj, "it");
        SpamFragment fragment = this.fragment;
        int defaultState = SpamFragment.DEFAULT_STATE;
        SpamViewModel model = fragment.getSpamViewModel();
        List<AppModel> list = model.items;
        // With no pending items nothing is removed and the callback is not called, but the success
        // steps below still run.
        if (list != null) {
            NotificationListener.ListenerController listenerController = NotificationListener.controller;
            List<AppModel> list2 = NotificationListener.notifications;
            if (list2 != null) {
                // removeAll drops every listener entry equal to any pending item, so duplicates go
                // too; the set makes each membership test a hash lookup.
                list2.removeAll(CollectionsKt.toSet(list));
            }
            Function1 function1 = NotificationListener.updateCallback;
            if (function1 != null) {
                List<AppModel> list3 = NotificationListener.notifications;
                // The callback gets a copy, or an empty list when the listener's list is null, so
                // it never receives null.
                function1.invoke(list3 != null ? CollectionsKt.toList(list3) : EmptyList.INSTANCE);
            }
        }
        // Cleared so a second run finds nothing to remove.
        model.items = null;
        this.fragment.getAppManager().analytics.trackSuccess(this.fragment.getMainViewModel().isFirstStart());
        SpamFragment spamFragment = this.fragment;
        // The toolbar title from the included binding is carried over to the success screen.
        FragmentUtilsKt.navigateToSuccess(spamFragment, SpamFragment.bindingOf(spamFragment).includedBinding.title.getText(), false, new OpenSuccessLambda(this.fragment));
        return Unit.INSTANCE;
    }
}
