/*
 * Holds the rate-us dialog's root, its close and rate buttons, the star bar and the image. All are
 * stored once by the public constructor, with no lookup or checks. getRoot returns the FrameLayout
 * that contains them.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.aldenex.smartcleaner.presentation.view.TextViewPulsatingAnimation;

/**
 * Binding of layout fragment_rate_us_dialog (built by rate_us.BindingInflater): close, the rate
 * button, the stars and the picture that follows them.
 */
public final class FragmentRateUsDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView buttonClose;

    @NonNull
    public final TextViewPulsatingAnimation buttonRateUs;

    /**
     * A standard RatingBar, so its star value is read through the platform's own getRating.
     */
    @NonNull
    public final RatingBar rating;

    @NonNull
    public final AppCompatImageView imageRating;

    /**
     * buttonClose and imageRating are both AppCompatImageViews, so swapping those two arguments
     * compiles and quietly exchanges them.
     */
    public FragmentRateUsDialogBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatImageView buttonClose,
            @NonNull TextViewPulsatingAnimation buttonRateUs, @NonNull RatingBar rating,
            @NonNull AppCompatImageView imageRating) {
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.buttonRateUs = buttonRateUs;
        this.rating = rating;
        this.imageRating = imageRating;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
