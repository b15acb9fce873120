/*
 * A click handler that calls AddWidgetsFragment.requestPinWidget with the held fragment and
 * WidgetTime's class. It differs from the memory and information listeners only in the provider
 * class it passes.
 */
package widgetclick;

import android.view.View;

import com.aldenex.smartcleaner.presentation.screen.widget.screen.AddWidgetsFragment;
import com.aldenex.smartcleaner.presentation.screen.widget.widget_provider.WidgetTime;

/**
 * Asks the launcher to pin the clock widget.
 */
public final class TimeClickListener implements View.OnClickListener {
    public final AddWidgetsFragment fragment;

    public TimeClickListener(AddWidgetsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AddWidgetsFragment.requestPinWidget(this.fragment, WidgetTime.class);
    }
}
