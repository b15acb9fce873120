/*
 * Forwards every back stack change of a FragmentManager to MainActivity.onFragmentChanged, so
 * pushes and pops reach the same activity method that FragmentAttachListener calls on fragment
 * attaches.
 */
package app.flow;

import androidx.fragment.app.FragmentManager;

import com.aldenex.smartcleaner.presentation.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BackStackChangeListener implements FragmentManager.OnBackStackChangedListener {

    public final MainActivity activity;

    public BackStackChangeListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onBackStackChanged() {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        mainActivity.onFragmentChanged();
    }
}
