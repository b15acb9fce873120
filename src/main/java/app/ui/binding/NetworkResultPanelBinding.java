/*
 * Binds the network result panel: bind finds one text view under the panel's root and stores it
 * with the root cast to LinearLayout. FragmentNetworkBinding calls bind on the included panel it
 * finds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldenex.smartcleaner.R;

/**
 * Binding of layout network_result_panel, the network screen's result panel: speedValueView shows
 * the measured download and upload speeds.
 */
public final class NetworkResultPanelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView speedValueView;

    public NetworkResultPanelBinding(@NonNull LinearLayout rootView, @NonNull TextView speedValueView) {
        this.rootView = rootView;
        this.speedValueView = speedValueView;
    }

    @Override
    @NonNull
    public final LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NetworkResultPanelBinding bind(@NonNull View rootView) {
        // The view is sought by id R.id.resultText, not by a speedValueView id. A layout missing
        // resultText throws.
        TextView speedValueView = ViewBindings.findChildViewById(rootView, R.id.resultText);
        if (speedValueView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.resultText)));
        }
        // The cast requires the panel root to be a LinearLayout; any other class fails with
        // ClassCastException after the lookup succeeds.
        return new NetworkResultPanelBinding((LinearLayout) rootView, speedValueView);
    }
}
