/*
 * Screen offering home-screen widgets. setupViews sets the toolbar title and back navigation and
 * wires click listeners on the binding's views. requestPinWidget asks AppWidgetManager to pin a
 * widget of a given provider class, and the result drives the visibility of the contentGroup view.
 * On API levels below 26, where requestPinAppWidget is unavailable, the group is simply made
 * visible.
 */
package com.aldenex.smartcleaner.presentation.screen.widget.screen;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import com.aldenex.smartcleaner.presentation.screen.factory.ViewBindingFragment;

import databinding.FragmentAddWidgetsBinding;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.diary.ui.BackNavigationClickListener;

import widgetclick.CloseClickListener;
import widgetclick.FailedBackgroundClickListener;
import widgetclick.InfoClickListener;
import widgetclick.LearnMoreClickListener;
import widgetclick.LearnMoreItemClickListener;
import widgetclick.RamClickListener;
import widgetclick.TimeClickListener;

public final class AddWidgetsFragment extends ViewBindingFragment<FragmentAddWidgetsBinding> {
    public static final int requestCode = 0;

    // Shows the failure state when pinning is unsupported or was refused
    public static final void requestPinWidget(AddWidgetsFragment fragment, Class<?> klass) {
        // A null fragment fails here, before any context or binding is touched.
        Objects.requireNonNull(fragment);
        // AppWidgetManager.requestPinAppWidget was added in API 26.
        if (Build.VERSION.SDK_INT >= 26) {
            ComponentName componentName = new ComponentName(fragment.requireContext(), klass);
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            // ContextCompat.getSystemService can return null, which leaves bool null.
            AppWidgetManager appWidgetManager = (AppWidgetManager) ContextCompat.getSystemService(requireContext, AppWidgetManager.class);
            Boolean bool = null;
            if (appWidgetManager != null) {
                // requestPinAppWidget returns false when the launcher cannot pin widgets; true
                // only means the request was sent, not that the user placed the widget.
                bool = Boolean.valueOf(appWidgetManager.requestPinAppWidget(componentName, null, null));
            }
            // The binding is read after the request, so the fragment's view must still exist at
            // this point.
            Group group = ((FragmentAddWidgetsBinding) fragment.getBinding()).contentGroup;
            Intrinsics.checkNotNullExpressionValue(group, "binding.stateFailed");
            // Only an explicit true hides the panel (8, GONE). false and null both show it (0,
            // VISIBLE). For example, a device without the service gives null, so the panel is
            // shown.
            group.setVisibility(Intrinsics.areEqual(bool, Boolean.TRUE) ? 8 : 0);
            return;
        }
        // Below API 26 the group is shown without asking the system.
        Group group2 = ((FragmentAddWidgetsBinding) fragment.getBinding()).contentGroup;
        Intrinsics.checkNotNullExpressionValue(group2, "binding.stateFailed");
        group2.setVisibility(0);
    }

    public AddWidgetsFragment() {
        super(AddWidgetsFragmentBindingInflater.INSTANCE);
    }

    @Override // com.aldenex.smartcleaner.presentation.screen.factory.ViewBindingFragment
    public final void setupViews() {
        ((FragmentAddWidgetsBinding) getBinding()).toolbar.title.setText(getString(2131952394));
        ((FragmentAddWidgetsBinding) getBinding()).toolbar.toolbar.setNavigationOnClickListener(new BackNavigationClickListener(this, 3));
        // The info, RAM and time listeners receive only the fragment.
        final FragmentAddWidgetsBinding addWidgetsBinding = (FragmentAddWidgetsBinding) getBinding();
        View view = addWidgetsBinding.titleText;
        Intrinsics.checkNotNullExpressionValue(view, "buttonAddWidgetInfo");
        view.setOnClickListener(new InfoClickListener(this));
        View view2 = addWidgetsBinding.subtitleText;
        Intrinsics.checkNotNullExpressionValue(view2, "buttonAddWidgetRam");
        view2.setOnClickListener(new RamClickListener(this));
        View view3 = addWidgetsBinding.valueText;
        Intrinsics.checkNotNullExpressionValue(view3, "buttonAddWidgetTime");
        view3.setOnClickListener(new TimeClickListener(this));
        // The next two listeners get the binding alone, LearnMoreClickListener gets both the
        // binding and the fragment, and the last listener gets only the fragment.
        final FragmentAddWidgetsBinding addWidgetsBinding2 = (FragmentAddWidgetsBinding) getBinding();
        View view4 = addWidgetsBinding2.overlay;
        Intrinsics.checkNotNullExpressionValue(view4, "failedBg");
        view4.setOnClickListener(new FailedBackgroundClickListener(addWidgetsBinding2));
        View view5 = addWidgetsBinding2.statusText;
        Intrinsics.checkNotNullExpressionValue(view5, "buttonClose");
        view5.setOnClickListener(new CloseClickListener(addWidgetsBinding2));
        View view6 = addWidgetsBinding2.labelText;
        Intrinsics.checkNotNullExpressionValue(view6, "buttonLearnMore");
        view6.setOnClickListener(new LearnMoreClickListener(addWidgetsBinding2, this));
        View view7 = addWidgetsBinding2.iconImage;
        Intrinsics.checkNotNullExpressionValue(view7, "buttonLearnMoreItem");
        view7.setOnClickListener(new LearnMoreItemClickListener(this));
    }
}
