/*
 * Wraps a layout that needs no child references: root is the only field, and getRoot returns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SimpleLinearBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public SimpleLinearBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
