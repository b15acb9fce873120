/*
 * Click handler that acts like the system back button by passing the press to the host activity's
 * back dispatcher, which runs its enabled back callbacks.
 */
package app.spam2;

import com.aldenex.smartcleaner.presentation.screen.feature.spam.settings.SpamSettingsFragment;

/** @noinspection all*/
public final class BackClickListener implements android.view.View.OnClickListener {
    @Override
    public final void onClick(android.view.View it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // requireActivity throws if the fragment is no longer attached when the click arrives.
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    public final SpamSettingsFragment fragment;

    public BackClickListener(SpamSettingsFragment spamSettingsFragment) {
        this.fragment = spamSettingsFragment;
    }
}
