/*
 * Collects the views of a constraint-layout panel: an icon, a pulsating text view, title and body
 * texts, two constraint groups and an inner constraint layout. The constructor assigns every
 * argument to its field unchanged, and getRoot returns the outer layout. Each Group is the
 * constraint library's helper that applies one visibility to a set of referenced views, so
 * toggling firstGroup or secondGroup shows or hides several views at once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.aldenex.smartcleaner.presentation.view.TextViewPulsatingAnimation;

public final class GroupedPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final TextViewPulsatingAnimation pulseText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final Group firstGroup;

    @NonNull
    public final Group secondGroup;

    @NonNull
    public final ConstraintLayout innerLayout;

    /**
     * The argument order, with the groups before bodyText, differs from the field order, so follow
     * the parameter list when calling.
     */
    public GroupedPanelBinding(@NonNull ConstraintLayout rootView, @NonNull
            AppCompatImageView iconImage, @NonNull TextViewPulsatingAnimation pulseText,
            @NonNull TextView titleText, @NonNull Group firstGroup, @NonNull Group secondGroup,
            @NonNull TextView bodyText, @NonNull ConstraintLayout innerLayout) {
        this.rootLayout = rootView;
        this.iconImage = iconImage;
        this.pulseText = pulseText;
        this.titleText = titleText;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.bodyText = bodyText;
        this.innerLayout = innerLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
