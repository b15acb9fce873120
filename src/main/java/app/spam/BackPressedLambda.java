/*
 * No-argument callback that refreshes the spam fragment's animations and then performs a back
 * press through the activity's dispatcher.
 */
package app.spam;

import com.aldenex.smartcleaner.presentation.screen.feature.spam.SpamFragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class BackPressedLambda extends Lambda implements Function0 {
    public final SpamFragment fragment;

    public BackPressedLambda(SpamFragment spamFragment) {
        super(0);
        this.fragment = spamFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SpamFragment.updateAnimations(this.fragment);
        // requireActivity throws if the fragment has been detached by the time this runs.
        this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        return Unit.INSTANCE;
    }
}
