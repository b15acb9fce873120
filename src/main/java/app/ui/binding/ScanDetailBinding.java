/*
 * Collects references to a screen's views: two progress animations, a scan animation, a work
 * animation, three pulsing text views, two RecyclerViews, four plain TextViews, a toolbar binding
 * and seven Groups. The constructor stores all 25 arguments into matching final fields without
 * checking them, and getRoot returns the ConstraintLayout root. Each Group applies a visibility
 * change to every view it references. The seven Group fields are therefore the handles for showing
 * or hiding several views at once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldenex.smartcleaner.presentation.view.ProgressViewAnimation;
import com.aldenex.smartcleaner.presentation.view.ScanViewAnimation;
import com.aldenex.smartcleaner.presentation.view.TextViewPulsatingAnimation;
import com.aldenex.smartcleaner.presentation.view.WorkViewAnimation;

public final class ScanDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Group headerGroup;

  @NonNull
  public final ProgressViewAnimation progressView;

  @NonNull
  public final ScanViewAnimation scanView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final View divider;

  /**
   * headlineText, captionText and footnoteText share the pulsing type and sit next to each other
   * in the constructor, so argument order alone decides which text each name refers to.
   */
  @NonNull
  public final TextViewPulsatingAnimation headlineText;

  @NonNull
  public final TextViewPulsatingAnimation captionText;

  @NonNull
  public final TextViewPulsatingAnimation footnoteText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * A binding object for an included toolbar, not a view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final Group scanGroup;

  @NonNull
  public final Group resultGroup;

  @NonNull
  public final Group errorGroup;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final Group footerGroup;

  /**
   * A second ProgressViewAnimation, separate from progressView. Both have the same type, so only
   * the constructor order decides which layout view each name refers to.
   */
  @NonNull
  public final ProgressViewAnimation secondProgressView;

  @NonNull
  public final WorkViewAnimation workView;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final Group actionGroup;

  /**
   * Distinct from recyclerView only by position; each list needs its own adapter and layout
   * manager set through its own field.
   */
  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final View shadowView;

  @NonNull
  public final TextView detailText;

  /**
   * The five Group parameters from scanGroup to footerGroup are adjacent and share one type, so an
   * ordering mistake there compiles and binds the wrong group.
   */
  public ScanDetailBinding(@NonNull ConstraintLayout root, @NonNull Group headerGroup,
      @NonNull ProgressViewAnimation progressView, @NonNull ScanViewAnimation scanView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatImageView iconImage,
      @NonNull View divider, @NonNull TextViewPulsatingAnimation headlineText,
      @NonNull TextViewPulsatingAnimation captionText,
      @NonNull TextViewPulsatingAnimation footnoteText, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull ToolbarBinding toolbar, @NonNull Group scanGroup,
      @NonNull Group resultGroup, @NonNull Group errorGroup, @NonNull Group emptyGroup,
      @NonNull Group footerGroup, @NonNull ProgressViewAnimation secondProgressView,
      @NonNull WorkViewAnimation workView, @NonNull TextView counterText,
      @NonNull Group actionGroup, @NonNull RecyclerView secondRecyclerView,
      @NonNull View shadowView, @NonNull TextView detailText) {
    this.root = root;
    this.headerGroup = headerGroup;
    this.progressView = progressView;
    this.scanView = scanView;
    this.recyclerView = recyclerView;
    this.iconImage = iconImage;
    this.divider = divider;
    this.headlineText = headlineText;
    this.captionText = captionText;
    this.footnoteText = footnoteText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.scanGroup = scanGroup;
    this.resultGroup = resultGroup;
    this.errorGroup = errorGroup;
    this.emptyGroup = emptyGroup;
    this.footerGroup = footerGroup;
    this.secondProgressView = secondProgressView;
    this.workView = workView;
    this.counterText = counterText;
    this.actionGroup = actionGroup;
    this.secondRecyclerView = secondRecyclerView;
    this.shadowView = shadowView;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
