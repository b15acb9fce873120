/*
 * Keeps a pulsating text view and three plain text views under a frame-layout root. The
 * constructor assigns each argument to its field without lookups or checks, and getRoot returns
 * the frame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.aldenex.smartcleaner.presentation.view.TextViewPulsatingAnimation;

public final class PulseLabelBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final TextViewPulsatingAnimation pulseText;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    /**
     * The three TextView arguments share a type, so their order alone decides which field each one
     * lands in.
     */
    public PulseLabelBinding(@NonNull FrameLayout rootView,
            @NonNull TextViewPulsatingAnimation pulseText, @NonNull TextView firstText,
            @NonNull TextView secondText, @NonNull TextView thirdText) {
        this.rootLayout = rootView;
        this.pulseText = pulseText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
