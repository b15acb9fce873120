/*
 * Holds typed references to a ConstraintLayout screen with a list, three divider views, a title, a
 * pulsating text view and a Group, plus two nested bindings for included layouts. The constructor
 * only stores what it is given, and callers reach the included layouts' views through toolbar and
 * navigation.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldenex.smartcleaner.presentation.view.TextViewPulsatingAnimation;

@SuppressWarnings("all")
public final class GroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IncludedBinding toolbar;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final ToolbarBinding navigation;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextViewPulsatingAnimation pulsating;

  @NonNull
  public final TextView title;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to all the views it
   * references, so showing or hiding it affects several views at once.
   */
  @NonNull
  public final Group group;

  public GroupBinding(@NonNull ConstraintLayout rootView, @NonNull IncludedBinding toolbar,
      @NonNull View divider, @NonNull View divider2, @NonNull View divider3,
      @NonNull ToolbarBinding navigation, @NonNull RecyclerView recycler,
      @NonNull TextViewPulsatingAnimation pulsating, @NonNull TextView title,
      @NonNull Group group) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.navigation = navigation;
    this.recycler = recycler;
    this.pulsating = pulsating;
    this.title = title;
    this.group = group;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
