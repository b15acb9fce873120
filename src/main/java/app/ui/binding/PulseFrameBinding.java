/*
 * Holds the views of a frame-layout screen: an icon, a pulsating text, title, subtitle and footer
 * texts, and a close image. The constructor only stores its arguments, and getRoot returns the
 * frame so the whole tree can be shown or attached.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.aldenex.smartcleaner.presentation.view.TextViewPulsatingAnimation;

public final class PulseFrameBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final TextViewPulsatingAnimation pulseText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final AppCompatImageView closeImage;

    /**
     * titleText is passed before pulseText, the reverse of the field order. With three plain
     * TextView parameters, a swap still compiles, so match names when calling.
     */
    public PulseFrameBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatImageView iconImage, @NonNull TextView titleText,
            @NonNull TextViewPulsatingAnimation pulseText, @NonNull TextView subtitleText,
            @NonNull TextView footerText, @NonNull AppCompatImageView closeImage) {
        this.rootLayout = rootView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.pulseText = pulseText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.closeImage = closeImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
