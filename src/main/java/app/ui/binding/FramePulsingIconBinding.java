/*
 * Pairs a FrameLayout root with a TextViewPulsatingAnimation and an image view, each stored once
 * in a final field by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.aldenex.smartcleaner.presentation.view.TextViewPulsatingAnimation;

public final class FramePulsingIconBinding implements ViewBinding {
    @NonNull public final FrameLayout rootView;

    /**
     * Declared with the TextViewPulsatingAnimation type itself, so its own methods need no cast.
     */
    @NonNull public final TextViewPulsatingAnimation pulsingText;
    @NonNull public final AppCompatImageView icon;

    public FramePulsingIconBinding(@NonNull FrameLayout rootView, @NonNull TextViewPulsatingAnimation pulsingText, @NonNull AppCompatImageView icon) {
        this.rootView = rootView;
        this.pulsingText = pulsingText;
        this.icon = icon;
    }

    /**
     * Returns the FrameLayout root, typed as View.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }


}
