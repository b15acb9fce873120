/*
 * Routes a back-button tap from one of four screens to that screen's activity. The listener holds
 * a screen fragment and an int that selects which fragment class it is cast to. Every branch then
 * does the same thing: it asks the host activity's OnBackPressedDispatcher to handle back, so
 * registered callbacks run before the default behaviour.
 */
package app.diary.ui;

import android.view.View;

import com.aldenex.smartcleaner.presentation.screen.factory.ViewBindingFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.apps_diary.AppsDiaryFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.confidential_permissions.app_info.AppInfoFragment;
import com.aldenex.smartcleaner.presentation.screen.manage_permissions.ManagePermissionsFragment;
import com.aldenex.smartcleaner.presentation.screen.widget.screen.AddWidgetsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BackNavigationClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0, 1 and 2 pick the first three casts, and every other
     * value, negatives included, falls to the widgets branch.
     */
    public final int screenType;
    public final ViewBindingFragment fragment;

    /**
     * The type must match the fragment's actual class, or the cast in onClick throws
     * ClassCastException on the first tap.
     */
    public BackNavigationClickListener(ViewBindingFragment viewBindingFragment, int type) {
        this.screenType = type;
        this.fragment = viewBindingFragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.screenType;
        if (type == 0) {
            AppsDiaryFragment appsDiaryFragment = (AppsDiaryFragment) this.fragment;
            int defaultTag = AppsDiaryFragment.DEFAULT_TAG;
            Intrinsics.checkNotNullParameter(appsDiaryFragment, "this$0");
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when the tap arrives.
            appsDiaryFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        } else if (type == 1) {
            AppInfoFragment appInfoFragment = (AppInfoFragment) this.fragment;
            int defaultId = AppInfoFragment.DEFAULT_ID;
            Intrinsics.checkNotNullParameter(appInfoFragment, "this$0");
            appInfoFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        } else if (type == 2) {
            ManagePermissionsFragment managePermissionsFragment = (ManagePermissionsFragment) this.fragment;
            int defaultId = ManagePermissionsFragment.DEFAULT_STATE;
            Intrinsics.checkNotNullParameter(managePermissionsFragment, "this$0");
            managePermissionsFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        } else {
            AddWidgetsFragment addWidgetsFragment = (AddWidgetsFragment) this.fragment;
            int code = AddWidgetsFragment.requestCode;
            Intrinsics.checkNotNullParameter(addWidgetsFragment, "this$0");
            addWidgetsFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
