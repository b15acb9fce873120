/*
 * Binds a row layout with a title, an icon and three text views, and also exposes optional
 * permission-row views when the layout contains them. bind looks up the required views in a fixed
 * order and throws, naming the first one that is missing. The constructor then finds the optional
 * views itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.aldenex.smartcleaner.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("all")
public final class ItemTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView extra;

  // The permission rows of ManagePermissionsFragment: the root, the enable button and the granted
  // marker (null in layouts without them).
  @NonNull
  public final ConstraintLayout root;

  public final TextView buttonEnableNow;

  public final TextView iconPermissionTrue;

  public ItemTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull AppCompatImageView icon, @NonNull TextView text, @NonNull TextView subtitle,
      @NonNull TextView extra) {
    this.rootView = rootView;
    this.title = title;
    this.icon = icon;
    this.text = text;
    this.subtitle = subtitle;
    this.extra = extra;
    // root is the same object as rootView, not a separate lookup.
    this.root = rootView;
    // These lookups search the rootView subtree once, at construction, so views added later are
    // not picked up.
    this.buttonEnableNow = rootView.findViewById(R.id.buttonEnableNow);
    this.iconPermissionTrue = rootView.findViewById(R.id.iconPermissionTrue);
  }

  @NonNull
  public static ItemTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names and ids differ here: title and text come from numeric ids, subtitle from
      // R.id.text and extra from R.id.title, so a change to any id must follow this mapping.
      id = 2131362146;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131362451;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView extra = ViewBindings.findChildViewById(rootView, id);
      if (extra == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; a different root throws
      // ClassCastException.
      return new ItemTextBinding((ConstraintLayout) rootView, title, icon, text, subtitle, extra);
    }
    // id still holds the last id tried, so getResourceName names the view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
