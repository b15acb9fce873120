/*
 * Bundles a screen's pulsating title, included toolbar binding, icon, two state views and two text
 * views under a constraint-layout root. The constructor only copies its arguments into fields, and
 * getRoot returns the root. Toolbar views are reached through includedBinding rather than through
 * fields of this class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aldenex.smartcleaner.presentation.view.StateView;
import com.aldenex.smartcleaner.presentation.view.TextViewPulsatingAnimation;

public final class StateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextViewPulsatingAnimation pulseText;

    @NonNull
    public final ToolbarBinding includedBinding;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final StateView firstStateView;

    @NonNull
    public final StateView secondStateView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * Some parameter names differ from the fields: pulseTitle goes to pulseText, and stateView1
     * and stateView2 go to firstStateView and secondStateView. The two StateView arguments share a
     * type, so their order decides which is which.
     */
    public StateBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextViewPulsatingAnimation pulseTitle, @NonNull ToolbarBinding includedBinding,
            @NonNull AppCompatImageView iconImage, @NonNull StateView stateView1,
            @NonNull StateView stateView2, @NonNull TextView firstText,
            @NonNull TextView secondText) {
        this.rootLayout = rootView;
        this.pulseText = pulseTitle;
        this.includedBinding = includedBinding;
        this.iconImage = iconImage;
        this.firstStateView = stateView1;
        this.secondStateView = stateView2;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
