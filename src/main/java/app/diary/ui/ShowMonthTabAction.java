/*
 * Tab-switch action for the diary screen. It resets binding.titleText to no background and white
 * text, then highlights the given tab with accent-green text and the right-border green drawable.
 * Finally it calls updateSelection(false) on the view model. ShowWeekTabAction mirrors it with
 * subtitleText, the other drawable and true.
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

public final class ShowMonthTabAction extends Action {
    public final FragmentAppsDiaryBinding binding;
    public final AppsDiaryFragment fragment;
    public final TextView tabView;

    public ShowMonthTabAction(FragmentAppsDiaryBinding scanProgressBinding, TextView textView, AppsDiaryFragment appsDiaryFragment) {
        this.binding = scanProgressBinding;
        this.tabView = textView;
        this.fragment = appsDiaryFragment;
    }

    @Override
    public final void run() {
        // Resource ID 0 removes the background entirely.
        this.binding.titleText.setBackgroundResource(0);
        TextView otherTab = this.binding.titleText;
        // Both colors come from the tab view's resources. The null theme means no theme attributes
        // apply to the color lookup.
        Resources resources = this.tabView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        otherTab.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null));
        TextView selectedTab = this.tabView;
        Resources selectedResources = selectedTab.getResources();
        Intrinsics.checkNotNullExpressionValue(selectedResources, "resources");
        selectedTab.setTextColor(ResourcesCompat.getColor(selectedResources, R.color.accent_green, null));
        // The reset comes before the highlight, so if the given tab is titleText itself, it still
        // ends up highlighted.
        this.tabView.setBackgroundResource(R.drawable.background_green_border_right);
        AppsDiaryFragment appsDiaryFragment = this.fragment;
        int defaultTag = AppsDiaryFragment.DEFAULT_TAG;
        appsDiaryFragment.getViewModel2().updateSelection(false);
    }
}
