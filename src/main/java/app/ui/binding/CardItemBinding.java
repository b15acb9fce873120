/*
 * Holds typed references to the views of one card row layout and builds them by inflating that
 * layout. The static inflate method looks up each required child by its numeric id in a fixed
 * order. It then either passes the found views to the constructor or throws, naming the first id
 * that was not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("all")
public final class CardItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /** The card's image, the delete button of the file tools' app rows. */
  @NonNull
  public final View appDelete;

  public CardItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull AppCompatImageView icon, @NonNull TextView title, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.image = image;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    // appDelete is the same view object as image, so any change made through either field changes
    // the one view on screen.
    this.appDelete = image;
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToParent is false, so parent only supplies layout parameters for the root, and the
    // caller must add getRoot() to a container itself.
    View rootView = inflater.inflate(2131558542, parent, false);
    int id;
    // Each lookup sets id first and leaves the block on the first null, so afterwards id still
    // holds the missing view's id; for example, if image is found but icon is not, the message
    // names the icon's resource.
    missingId: {
      id = 2131362012;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131362013;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // the card is only required to exist, it is not kept in the binding
      id = 2131362014;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = 2131362027;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131362035;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CardItemBinding((ConstraintLayout) rootView, image, icon, title, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
