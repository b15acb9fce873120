/*
 * Holds a FrameLayout root with one TextViewPulsatingAnimation and three plain TextViews, each
 * stored once in a final field; getRoot returns the root typed as View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.aldenex.smartcleaner.presentation.view.TextViewPulsatingAnimation;

public final class PulsingLabelsBinding implements ViewBinding {
    @NonNull public final FrameLayout rootView;

    @NonNull public final TextViewPulsatingAnimation pulsingText;
    @NonNull public final TextView labelOne;
    @NonNull public final TextView labelTwo;
    @NonNull public final TextView labelThree;

    /**
     * labelOne, labelTwo and labelThree all share TextView, so their relative order in the call is
     * the only thing tying each field to its view.
     */
    public PulsingLabelsBinding(@NonNull FrameLayout rootView, @NonNull TextViewPulsatingAnimation pulsingText, @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView labelThree) {
        this.rootView = rootView;
        this.pulsingText = pulsingText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }


}
