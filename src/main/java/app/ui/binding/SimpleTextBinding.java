/*
 * Wraps a layout whose whole content is one TextView. That view is both the only field and what
 * getRoot returns, so callers set text on rootView directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SimpleTextBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public SimpleTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
