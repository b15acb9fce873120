package widgetclick;

import android.view.View;

import com.aldenex.smartcleaner.presentation.screen.widget.screen.AddWidgetsFragment;
import com.aldenex.smartcleaner.presentation.screen.widget.widget_provider.WidgetInfo;

/**
 * Asks the launcher to pin the information widget (RAM, storage and battery rings).
 */
public final class InfoClickListener implements View.OnClickListener {
    public final AddWidgetsFragment fragment;

    public InfoClickListener(AddWidgetsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AddWidgetsFragment.requestPinWidget(this.fragment, WidgetInfo.class);
    }
}
