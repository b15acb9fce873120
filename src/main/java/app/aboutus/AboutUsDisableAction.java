/*
 * Sends the about-us fragment to the terms screen with false as the flag for
 * FragmentUtilsKt.navigateToTerms, each time the action runs.
 */
package app.aboutus;

import app.ui.common.FragmentUtilsKt;

import com.aldenex.smartcleaner.presentation.screen.about_us.AboutUsFragment;

import ui.Action;

public final class AboutUsDisableAction extends Action {
    public final AboutUsFragment fragment;

    public AboutUsDisableAction(AboutUsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // views.Action
    public final void run() {
        FragmentUtilsKt.navigateToTerms(this.fragment, false);
    }
}
