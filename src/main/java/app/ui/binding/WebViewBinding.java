/*
 * Holds a ConstraintLayout screen with a WebView and two nested bindings for included layouts, all
 * stored as given by the constructor. The webView field is the view itself, so content loading and
 * settings go through it directly.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class WebViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final IncludedBinding navigation;

  @NonNull
  public final WebView webView;

  public WebViewBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding toolbar,
      @NonNull IncludedBinding navigation, @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.navigation = navigation;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
