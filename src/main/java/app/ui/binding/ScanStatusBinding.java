/*
 * Holds references to a screen's views: a progress animation, a scan animation, a toolbar binding,
 * a divider, a RecyclerView and three Groups. The constructor stores its nine arguments unchanged,
 * and getRoot returns the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldenex.smartcleaner.presentation.view.ProgressViewAnimation;
import com.aldenex.smartcleaner.presentation.view.ScanViewAnimation;

public final class ScanStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Group headerGroup;

  @NonNull
  public final ProgressViewAnimation progressView;

  @NonNull
  public final ScanViewAnimation scanView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * emptyGroup and loadingGroup are adjacent Group parameters. Each one switches the visibility of
   * the views it references, and a swapped order would compile but show the wrong set.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final Group loadingGroup;

  public ScanStatusBinding(@NonNull ConstraintLayout root, @NonNull Group headerGroup,
      @NonNull ProgressViewAnimation progressView, @NonNull ScanViewAnimation scanView,
      @NonNull ToolbarBinding toolbar, @NonNull View divider, @NonNull RecyclerView recyclerView,
      @NonNull Group emptyGroup, @NonNull Group loadingGroup) {
    this.root = root;
    this.headerGroup = headerGroup;
    this.progressView = progressView;
    this.scanView = scanView;
    this.toolbar = toolbar;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.emptyGroup = emptyGroup;
    this.loadingGroup = loadingGroup;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
