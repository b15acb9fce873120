/*
 * Tab-switch action that clears binding.subtitleText's background and turns its text white. It
 * then gives the passed tab accent-green text and the green-border drawable, and calls
 * updateSelection(true) on the diary view model. It is the counterpart of ShowMonthTabAction,
 * which resets titleText and passes false.
 */
package app.diary.ui;

import android.content.res.Resources;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.presentation.screen.feature.apps_diary.AppsDiaryFragment;

import ui.Action;
import databinding.FragmentAppsDiaryBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ShowWeekTabAction extends Action {
    public final FragmentAppsDiaryBinding binding;
    public final AppsDiaryFragment fragment;
    public final TextView tabView;

    public ShowWeekTabAction(FragmentAppsDiaryBinding scanProgressBinding, TextView textView, AppsDiaryFragment appsDiaryFragment) {
        this.binding = scanProgressBinding;
        this.tabView = textView;
        this.fragment = appsDiaryFragment;
    }

    @Override
    public final void run() {
        // setBackgroundResource(0) removes the other tab's background rather than setting a new
        // drawable.
        this.binding.subtitleText.setBackgroundResource(0);
        TextView otherTab = this.binding.subtitleText;
        Resources resources = this.tabView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        otherTab.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null));
        TextView selectedTab = this.tabView;
        Resources selectedResources = selectedTab.getResources();
        Intrinsics.checkNotNullExpressionValue(selectedResources, "resources");
        selectedTab.setTextColor(ResourcesCompat.getColor(selectedResources, R.color.accent_green, null));
        // Because the reset runs first, passing subtitleText itself as the tab still leaves it
        // highlighted.
        this.tabView.setBackgroundResource(R.drawable.background_green_border);
        AppsDiaryFragment appsDiaryFragment = this.fragment;
        int defaultTag = AppsDiaryFragment.DEFAULT_TAG;
        // The view model is told last, after both tabs have been restyled.
        appsDiaryFragment.getViewModel2().updateSelection(true);
    }
}
