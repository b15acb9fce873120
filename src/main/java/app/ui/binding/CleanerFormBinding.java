/*
 * Holds direct references to every view of a form screen: animations, toolbars, text fields,
 * action icons, Groups and a WebView, so screen code can reach each one without a lookup. The
 * constructor only copies its 32 arguments into final fields of the same names and checks none of
 * them, so the @NonNull annotations are advisory and are the only guard against null. Instances
 * come only from that constructor, so the caller must find each view and pass it in the
 * constructor's order. getRoot returns the top constraint layout.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.aldenex.smartcleaner.presentation.view.ProgressViewAnimation;
import com.aldenex.smartcleaner.presentation.view.WorkViewAnimation;

public final class CleanerFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so this one field
   * shows or hides the whole header set at once.
   */
  @NonNull
  public final Group headerGroup;

  @NonNull
  public final ProgressViewAnimation progressView;

  @NonNull
  public final WorkViewAnimation workView;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView searchIcon;

  /**
   * Holds a ToolbarBinding object rather than a view, so the toolbar's own views are reached
   * through it.
   */
  @NonNull
  public final ToolbarBinding innerToolbar;

  /**
   * listGroup, emptyGroup, formGroup and webGroup work the same way as headerGroup, each switching
   * the visibility of its referenced views as a unit; the layout decides which views each one
   * covers.
   */
  @NonNull
  public final Group listGroup;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final AppCompatImageView clearIcon;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final TextView footerText;

  /**
   * A second ToolbarBinding, filled from its own constructor argument; only its position in the
   * parameter list tells it apart from innerToolbar.
   */
  @NonNull
  public final ToolbarBinding outerToolbar;

  @NonNull
  public final Group formGroup;

  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final AppCompatImageView saveIcon;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final AppCompatImageView deleteIcon;

  /**
   * Like the two toolbars, this holds a binding object, not a view.
   */
  @NonNull
  public final IncludedBinding bottomBar;

  @NonNull
  public final WebView webView;

  @NonNull
  public final Group webGroup;

  @NonNull
  public final AppCompatEditText urlInput;

  @NonNull
  public final AppCompatImageView reloadIcon;

  @NonNull
  public final AppCompatImageView forwardIcon;

  /**
   * Arguments must arrive in the order of the fields. Several neighbouring parameters share a
   * type, such as the six TextViews from headerText to counterText, so swapping two of them still
   * compiles but binds the wrong view.
   */
  public CleanerFormBinding(@NonNull ConstraintLayout root, @NonNull Group headerGroup,
      @NonNull ProgressViewAnimation progressView, @NonNull WorkViewAnimation workView,
      @NonNull View separator, @NonNull AppCompatImageView backIcon,
      @NonNull AppCompatImageView closeIcon, @NonNull AppCompatImageView searchIcon,
      @NonNull ToolbarBinding innerToolbar, @NonNull Group listGroup, @NonNull Group emptyGroup,
      @NonNull TextView headerText, @NonNull TextView subtitleText, @NonNull TextView summaryText,
      @NonNull TextView hintText, @NonNull TextView errorText, @NonNull TextView counterText,
      @NonNull AppCompatImageView clearIcon, @NonNull CardView cardContainer,
      @NonNull TextView footerText, @NonNull ToolbarBinding outerToolbar,
      @NonNull Group formGroup, @NonNull AppCompatEditText nameInput,
      @NonNull AppCompatImageView saveIcon, @NonNull AppCompatImageView shareIcon,
      @NonNull AppCompatImageView deleteIcon, @NonNull IncludedBinding bottomBar,
      @NonNull WebView webView, @NonNull Group webGroup, @NonNull AppCompatEditText urlInput,
      @NonNull AppCompatImageView reloadIcon, @NonNull AppCompatImageView forwardIcon) {
    this.root = root;
    this.headerGroup = headerGroup;
    this.progressView = progressView;
    this.workView = workView;
    this.separator = separator;
    this.backIcon = backIcon;
    this.closeIcon = closeIcon;
    this.searchIcon = searchIcon;
    this.innerToolbar = innerToolbar;
    this.listGroup = listGroup;
    this.emptyGroup = emptyGroup;
    this.headerText = headerText;
    this.subtitleText = subtitleText;
    this.summaryText = summaryText;
    this.hintText = hintText;
    this.errorText = errorText;
    this.counterText = counterText;
    this.clearIcon = clearIcon;
    this.cardContainer = cardContainer;
    this.footerText = footerText;
    this.outerToolbar = outerToolbar;
    this.formGroup = formGroup;
    this.nameInput = nameInput;
    this.saveIcon = saveIcon;
    this.shareIcon = shareIcon;
    this.deleteIcon = deleteIcon;
    this.bottomBar = bottomBar;
    this.webView = webView;
    this.webGroup = webGroup;
    this.urlInput = urlInput;
    this.reloadIcon = reloadIcon;
    this.forwardIcon = forwardIcon;
  }

  /**
   * Returns the ConstraintLayout passed first to the constructor, typed as View as the ViewBinding
   * interface requires.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
