/*
 * Keeps direct references to the views of a checkable list row, so callers can reach them without
 * looking each one up again. The static inflate method inflates the row layout, finds each
 * required child by id in a fixed order, and then either passes the children to the constructor or
 * throws an exception naming the first id it could not find. The constructor stores two of its
 * arguments a second time under extra names, so item and divider are one object, as are itemIcon
 * and iconImage. getRoot returns the constraint layout the row was inflated as.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldenex.smartcleaner.R;

public final class CheckableItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /** The row's item view (the divider argument), which toggles the check. */
  @NonNull
  public final View item;

  /** The icon image under the name the file rows use. */
  @NonNull
  public final AppCompatImageView itemIcon;

  public CheckableItemBinding(@NonNull ConstraintLayout root, @NonNull CheckBox checkBox,
      @NonNull View divider, @NonNull AppCompatImageView iconImage, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.root = root;
    this.checkBox = checkBox;
    this.divider = divider;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.item = divider;
    this.itemIcon = iconImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // With attachToRoot false, the returned view is the root of the inflated layout itself, not
    // parent; parent only supplies layout parameters and may be null.
    View root = inflater.inflate(2131558545, parent, false);
    int id;
    // Each lookup first stores its id in id, so a null result breaks out of the block with id
    // still naming the missing view; if the title text is absent, id holds the title id when
    // control reaches the throw.
    missingId: {
      id = 2131362486;
      CheckBox checkBox = ViewBindings.findChildViewById(root, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.item;
      View divider = ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131362490;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(root, id);
      if (iconImage == null) {
        break missingId;
      }

      // Required in the layout, but not kept in the binding
      id = 2131362491;
      CardView iconView = ViewBindings.findChildViewById(root, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131362492;
      TextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362493;
      TextView subtitleText = ViewBindings.findChildViewById(root, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type fails
      // here with a ClassCastException instead of the missing-view error.
      return new CheckableItemBinding((ConstraintLayout) root, checkBox, divider, iconImage,
          titleText, subtitleText);
    }
    // getResourceName turns the numeric id into its readable resource name for the message; an id
    // unknown to the resources makes it throw Resources.NotFoundException instead.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
