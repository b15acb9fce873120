/*
 * Click listener that sends a view click on the spam screen to the host activity's back-press
 * dispatcher, so the view acts like the system back button.
 */
package app.spam;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.aldenex.smartcleaner.presentation.screen.feature.spam.SpamFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    public final SpamFragment fragment;

    public BackClickListener(SpamFragment spamFragment) {
        this.fragment = spamFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        int defaultState = SpamFragment.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
