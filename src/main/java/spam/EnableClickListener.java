package spam;

import android.view.View;

import com.aldenex.smartcleaner.presentation.screen.feature.spam.SpamFragment;

import app.state.SpamState;

/**
 * The enable button of the spam screen's ENABLE state (access granted, blocker off). It starts the
 * clearing run with no selected items; its success screen (OpenSuccessLambda) switches the blocker on.
 */
public final class EnableClickListener implements View.OnClickListener {
    public final SpamFragment fragment;

    public EnableClickListener(SpamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getSpamViewModel().listState.setValue(SpamState.INTER);
    }
}
