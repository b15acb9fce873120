/*
 * Binds an existing FrameLayout holding a title TextView and a Toolbar: bind looks up both
 * children by id and returns a filled binding or throws. Other bindings here hold it as a nested
 * field for their toolbar or header.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import com.aldenex.smartcleaner.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the arguments only; bind is the path that checks the views actually exist.
   */
  public ToolbarBinding(@NonNull FrameLayout rootView, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the message after it can name whichever lookup failed.
    int id;
    missingId: {
      id = R.id.title;
      // The lookup passes R.id.title directly, which is the same value just stored in id.
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Reached only when title was found; if both views are missing the message names title and
      // this lookup never runs.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView,
          R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the passed view to be a FrameLayout; any other root type throws
      // ClassCastException rather than the NullPointerException below.
      return new ToolbarBinding((FrameLayout) rootView, title, toolbar);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
