/*
 * Binds the activity_main layout: it inflates that layout, optionally adds it to a parent, then
 * looks up the ad container and the fragment container and throws if either is absent. Both
 * inflate overloads end in bind, so bindings made through them hold both views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldenex.smartcleaner.R;

@SuppressWarnings("all")
public final class FragmentContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  public FragmentContainerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adViewContainer,
      @NonNull FragmentContainerView fragmentContainer, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the root gives the same tree as attaching
    // directly; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing view.
   */
  @NonNull
  public static FragmentContainerBinding bind(@NonNull View rootView) {
    // Lookups run in order and id keeps the last id tried, so the exception names the ad container
    // if it is missing, and otherwise the fragment container.
    int id = R.id.adViewContainer;
    FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
    if (adViewContainer != null) {
      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer != null) {
        return new FragmentContainerBinding((LinearLayout) rootView, adViewContainer,
            fragmentContainer, (LinearLayout) rootView);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
