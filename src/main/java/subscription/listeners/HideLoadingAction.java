/*
 * Click action that calls navigateToTerms on the held fragment with false; ShowLoadingAction makes
 * the same call with true.
 */
package subscription.listeners;

import com.aldenex.smartcleaner.presentation.screen.subscription.SubscriptionFragment;

import app.ui.common.FragmentUtilsKt;

import app.ui.click.Action;

public final class HideLoadingAction extends Action {

    public final SubscriptionFragment fragment;

    public HideLoadingAction(SubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs on each click, using the fragment passed at construction.
     */
    @Override public final void run() {
        FragmentUtilsKt.navigateToTerms(fragment, false);
    }

}
