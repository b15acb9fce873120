/*
 * A click handler that passes the held AddWidgetsFragment and SmartWidget's class to
 * AddWidgetsFragment.requestPinWidget, so the pin request is for the provider that draws the
 * memory ring.
 */
package widgetclick;

import android.view.View;

import com.aldenex.smartcleaner.presentation.screen.widget.screen.AddWidgetsFragment;
import widget.SmartWidget;

/**
 * Asks the launcher to pin the RAM widget.
 */
public final class RamClickListener implements View.OnClickListener {
    public final AddWidgetsFragment fragment;

    public RamClickListener(AddWidgetsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AddWidgetsFragment.requestPinWidget(this.fragment, SmartWidget.class);
    }
}
