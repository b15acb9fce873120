/*
 * Holds references to a scan screen's views: a progress animation, a scan animation, a pulsing
 * text view, a toolbar binding, a divider, a RecyclerView with a LinearLayout container, four
 * Groups and three TextViews. The constructor copies its fifteen arguments into final fields
 * without checks, and getRoot returns the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldenex.smartcleaner.presentation.view.ProgressViewAnimation;
import com.aldenex.smartcleaner.presentation.view.ScanViewAnimation;
import com.aldenex.smartcleaner.presentation.view.TextViewPulsatingAnimation;

public final class ScanProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Group headerGroup;

  @NonNull
  public final ProgressViewAnimation progressView;

  @NonNull
  public final ScanViewAnimation scanView;

  @NonNull
  public final TextViewPulsatingAnimation pulsingText;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Kept alongside recyclerView as its own field, so it can be laid out or hidden separately from
   * the list.
   */
  @NonNull
  public final LinearLayout listContainer;

  /**
   * emptyGroup, loadingGroup and resultGroup each apply a visibility change to all the views they
   * reference, so setting them together switches which set of views is on screen.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final Group resultGroup;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView summaryText;

  /**
   * The three Groups at the end of the Group run and the three final TextViews each share a type.
   * A misordered argument there compiles but binds the wrong view.
   */
  public ScanProgressBinding(@NonNull ConstraintLayout root, @NonNull Group headerGroup,
      @NonNull ProgressViewAnimation progressView, @NonNull ScanViewAnimation scanView,
      @NonNull TextViewPulsatingAnimation pulsingText, @NonNull ToolbarBinding toolbar,
      @NonNull View divider, @NonNull RecyclerView recyclerView, @NonNull LinearLayout listContainer,
      @NonNull Group emptyGroup, @NonNull Group loadingGroup, @NonNull Group resultGroup,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView summaryText) {
    this.root = root;
    this.headerGroup = headerGroup;
    this.progressView = progressView;
    this.scanView = scanView;
    this.pulsingText = pulsingText;
    this.toolbar = toolbar;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.listContainer = listContainer;
    this.emptyGroup = emptyGroup;
    this.loadingGroup = loadingGroup;
    this.resultGroup = resultGroup;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.summaryText = summaryText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
