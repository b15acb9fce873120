package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.presentation.view.ProgressViewAnimation;
import com.aldenex.smartcleaner.presentation.view.WorkViewAnimation;

/**
 * Binding of layout fragment_network, built by the network screen's BindingInflater: the two
 * animations, the toolbar and the result panel that shows the speeds once the scan is done.
 */
public final class FragmentNetworkBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProgressViewAnimation animationPercentStepView;

    @NonNull
    public final WorkViewAnimation animationWorkView;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final NetworkResultPanelBinding resultPanel;

    public FragmentNetworkBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressViewAnimation animationPercentStepView,
            @NonNull WorkViewAnimation animationWorkView, @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.animationPercentStepView = animationPercentStepView;
        this.animationWorkView = animationWorkView;
        this.toolbar = toolbar;
        // The inflater checks only the views above; the included result panel is bound here from
        // the same root.
        View panel = rootView.findViewById(R.id.resultLayout);
        if (panel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.resultLayout)));
        }
        this.resultPanel = NetworkResultPanelBinding.bind(panel);
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }
}
