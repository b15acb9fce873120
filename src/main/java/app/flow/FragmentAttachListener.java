/*
 * Calls MainActivity.onFragmentChanged each time a fragment is attached to the FragmentManager
 * this listener is registered on, whichever manager and fragment it was.
 */
package app.flow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import com.aldenex.smartcleaner.presentation.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentAttachListener implements FragmentOnAttachListener {

    public final MainActivity activity;

    public FragmentAttachListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onAttachFragment(FragmentManager fragmentManager, Fragment fragment) {
        MainActivity mainActivity = this.activity;
        // Each check throws a NullPointerException naming the value if it is null, so a null
        // activity, manager or fragment stops the call before onFragmentChanged runs.
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(fragmentManager, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(fragment, "<anonymous parameter 1>");
        mainActivity.onFragmentChanged();
    }
}
