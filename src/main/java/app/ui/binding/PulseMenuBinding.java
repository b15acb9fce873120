/*
 * Holds references to a menu screen built as a LinearLayout: five ConstraintLayout panels, a
 * pulsing text view, five icons and a toolbar binding. The constructor copies its thirteen
 * arguments into fields of the same names, and getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aldenex.smartcleaner.presentation.view.TextViewPulsatingAnimation;

public final class PulseMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * The five panels share one type, as do the five icons, so only the argument position ties each
   * numbered field to its place in the layout.
   */
  @NonNull
  public final ConstraintLayout firstPanel;

  @NonNull
  public final ConstraintLayout secondPanel;

  @NonNull
  public final ConstraintLayout thirdPanel;

  @NonNull
  public final ConstraintLayout fourthPanel;

  @NonNull
  public final ConstraintLayout fifthPanel;

  @NonNull
  public final TextViewPulsatingAnimation pulsingText;

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  /**
   * A binding object for an included toolbar, not a view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final AppCompatImageView iconFour;

  @NonNull
  public final AppCompatImageView iconFive;

  /**
   * toolbar sits between iconTwo and iconThree in the parameter list. Passing the five icons in
   * one unbroken run therefore fails to compile. Within each same-typed run, though, a swap
   * compiles and binds the wrong view.
   */
  public PulseMenuBinding(@NonNull LinearLayout root, @NonNull ConstraintLayout firstPanel,
      @NonNull ConstraintLayout secondPanel, @NonNull ConstraintLayout thirdPanel,
      @NonNull ConstraintLayout fourthPanel, @NonNull ConstraintLayout fifthPanel,
      @NonNull TextViewPulsatingAnimation pulsingText, @NonNull AppCompatImageView iconOne,
      @NonNull AppCompatImageView iconTwo, @NonNull ToolbarBinding toolbar,
      @NonNull AppCompatImageView iconThree, @NonNull AppCompatImageView iconFour,
      @NonNull AppCompatImageView iconFive) {
    this.root = root;
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
    this.thirdPanel = thirdPanel;
    this.fourthPanel = fourthPanel;
    this.fifthPanel = fifthPanel;
    this.pulsingText = pulsingText;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.toolbar = toolbar;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
