/*
 * Callback that leaves the success screen by calling the fragment's goBack.
 */
package app.zalmenia;

import com.aldenex.smartcleaner.presentation.screen.success.SuccessFragment;

public final class SuccessFinishAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SuccessFragment fragment;

    public SuccessFinishAction(SuccessFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.goBack();
        return kotlin.Unit.INSTANCE;
    }
}
