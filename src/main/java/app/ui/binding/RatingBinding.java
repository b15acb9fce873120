/*
 * Holds typed references to a FrameLayout screen with an icon, a pulsating text view, a RatingBar
 * and a badge image; the constructor stores them as given and getRoot() returns the FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.aldenex.smartcleaner.presentation.view.TextViewPulsatingAnimation;

@SuppressWarnings("all")
public final class RatingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextViewPulsatingAnimation pulsating;

  /**
   * RatingBar exposes the current star value through getRating and setRating and can report user
   * changes through a listener.
   */
  @NonNull
  public final RatingBar rating;

  @NonNull
  public final AppCompatImageView badge;

  public RatingBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull TextViewPulsatingAnimation pulsating, @NonNull RatingBar rating,
      @NonNull AppCompatImageView badge) {
    this.rootView = rootView;
    this.icon = icon;
    this.pulsating = pulsating;
    this.rating = rating;
    this.badge = badge;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
