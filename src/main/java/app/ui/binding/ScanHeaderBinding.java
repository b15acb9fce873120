/*
 * Holds references to a header layout's views: a divider, five TextViews, an icon, an overlay
 * view, a toolbar binding and one Group. The constructor stores its eleven arguments as they
 * arrive, and getRoot returns the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class ScanHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View overlay;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Changing this Group's visibility changes the visibility of every view the layout lists under
   * it, in one call.
   */
  @NonNull
  public final Group contentGroup;

  /**
   * titleText, subtitleText and valueText are three consecutive TextView parameters, so swapping
   * them compiles but binds the wrong text.
   */
  public ScanHeaderBinding(@NonNull ConstraintLayout root, @NonNull View divider,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView valueText,
      @NonNull AppCompatImageView iconImage, @NonNull TextView labelText,
      @NonNull TextView statusText, @NonNull View overlay, @NonNull ToolbarBinding toolbar,
      @NonNull Group contentGroup) {
    this.root = root;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.statusText = statusText;
    this.overlay = overlay;
    this.toolbar = toolbar;
    this.contentGroup = contentGroup;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
