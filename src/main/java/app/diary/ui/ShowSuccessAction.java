/*
 * Callback that OpenSuccessScreenAction gives to AdController.showAd. Invoking it calls goBack on
 * the captured success fragment and returns Unit.
 */
package app.diary.ui;

import com.aldenex.smartcleaner.presentation.screen.success.SuccessFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowSuccessAction extends Lambda implements Function0 {
    public final SuccessFragment successFragment;

    public ShowSuccessAction(SuccessFragment fragment) {
        super(0);
        this.successFragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.successFragment.goBack();
        return Unit.INSTANCE;
    }
}
