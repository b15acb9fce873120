/*
 * Keeps the top LinearLayout of a list panel together with a toolbar binding and a RecyclerView.
 * The constructor stores the three as given, and getRoot returns the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  public ListPanelBinding(@NonNull LinearLayout root, @NonNull ToolbarBinding toolbar,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
