/*
 * Holds typed references to a card row under a ConstraintLayout root: a custom pulsating card
 * view, an icon, a title, an image, a subtitle and an action image. The constructor only stores
 * the views and performs no lookup or check, so callers must pass views from the matching layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aldenex.smartcleaner.presentation.view.CardViewPulsatingAnimation;

@SuppressWarnings("all")
public final class PulsatingCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardViewPulsatingAnimation pulsating;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitle;

  /**
   * action is typed as AppCompatImageView, while icon and image are plain ImageView references.
   */
  @NonNull
  public final AppCompatImageView action;

  public PulsatingCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardViewPulsatingAnimation pulsating, @NonNull ImageView icon,
      @NonNull AppCompatTextView title, @NonNull ImageView image, @NonNull TextView subtitle,
      @NonNull AppCompatImageView action) {
    this.rootView = rootView;
    this.pulsating = pulsating;
    this.icon = icon;
    this.title = title;
    this.image = image;
    this.subtitle = subtitle;
    this.action = action;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
