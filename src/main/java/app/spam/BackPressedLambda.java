package app.spam;

import com.aldenex.smartcleaner.presentation.screen.feature.spam.SpamFragment;

import qf.Lambda;

import pf.Function0;

import df.Unit;

public final class BackPressedLambda extends Lambda implements Function0 {
    public final SpamFragment fragment;

    public BackPressedLambda(SpamFragment spamFragment) {
        super(0);
        this.fragment = spamFragment;
    }

    @Override // pf.Function0
    public final Object invoke() {
        // Updates animations first, then goes back through the dispatcher so registered callbacks
        // run as for the system key.
        SpamFragment.updateAnimations(this.fragment);
        this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        return Unit.a;
    }
}
