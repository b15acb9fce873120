/*
 * Holds a panel's root layout, two animation views and a message TextView. The constructor stores
 * each animation twice, so progressView and animationPercentStepView are one object, and workView
 * and animationWorkView are another. Any call made through either name acts on the same view.
 * getRoot returns the constraint layout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aldenex.smartcleaner.presentation.view.ProgressViewAnimation;
import com.aldenex.smartcleaner.presentation.view.WorkViewAnimation;

public final class ProgressPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ProgressViewAnimation progressView;

  @NonNull
  public final WorkViewAnimation workView;

  @NonNull
  public final TextView messageText;

  // The names the scan screen reads the two animations by.
  @NonNull
  public final ProgressViewAnimation animationPercentStepView;

  @NonNull
  public final WorkViewAnimation animationWorkView;

  /**
   * Only four views come in; the two alias fields are filled from progressView and workView, not
   * from extra arguments.
   */
  public ProgressPanelBinding(@NonNull ConstraintLayout root,
      @NonNull ProgressViewAnimation progressView, @NonNull WorkViewAnimation workView,
      @NonNull TextView messageText) {
    this.root = root;
    this.progressView = progressView;
    this.workView = workView;
    this.messageText = messageText;
    this.animationPercentStepView = progressView;
    this.animationWorkView = workView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
