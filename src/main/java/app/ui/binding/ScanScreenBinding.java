/*
 * Holds references to a screen's views: a progress animation, a work animation, an icon, a pulsing
 * text view, two Groups, a toolbar binding, a FrameLayout and a RecyclerView. The constructor
 * stores its ten arguments into fields of the same names without checks, and getRoot returns the
 * ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldenex.smartcleaner.presentation.view.ProgressViewAnimation;
import com.aldenex.smartcleaner.presentation.view.TextViewPulsatingAnimation;
import com.aldenex.smartcleaner.presentation.view.WorkViewAnimation;

public final class ScanScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * headerGroup and contentGroup are both Groups, so each switches the visibility of its
   * referenced views as a block. They are told apart only by their positions in the constructor.
   */
  @NonNull
  public final Group headerGroup;

  @NonNull
  public final ProgressViewAnimation progressView;

  @NonNull
  public final WorkViewAnimation workView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextViewPulsatingAnimation pulsingText;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * A FrameLayout reached directly, so other views or content can be placed into it at run time.
   */
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RecyclerView recyclerView;

  public ScanScreenBinding(@NonNull ConstraintLayout root, @NonNull Group headerGroup,
      @NonNull ProgressViewAnimation progressView, @NonNull WorkViewAnimation workView,
      @NonNull AppCompatImageView iconImage, @NonNull TextViewPulsatingAnimation pulsingText,
      @NonNull Group contentGroup, @NonNull ToolbarBinding toolbar,
      @NonNull FrameLayout frameContainer, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.headerGroup = headerGroup;
    this.progressView = progressView;
    this.workView = workView;
    this.iconImage = iconImage;
    this.pulsingText = pulsingText;
    this.contentGroup = contentGroup;
    this.toolbar = toolbar;
    this.frameContainer = frameContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
