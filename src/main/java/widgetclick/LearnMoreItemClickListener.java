package widgetclick;

import android.view.View;

import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.presentation.screen.widget.screen.AddWidgetsFragment;

import app.ui.common.FragmentUtilsKt;

/**
 * Opens the widget help screen.
 */
public final class LearnMoreItemClickListener implements View.OnClickListener {
    public final AddWidgetsFragment fragment;

    public LearnMoreItemClickListener(AddWidgetsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentUtilsKt.navigate(this.fragment, R.id.learnMoreFragment, null);
    }
}
