/*
 * Holds a RadioGroup and four RadioButtons, and gives each button two names. The constructor
 * stores the group and the buttons, then assigns the aliases by position: buttonFileNameAtoZ is
 * optionOne, buttonFileNameZtoA is optionTwo, buttonSizeLargeFirst is optionThree, and
 * buttonSizeSmallestFirst is optionFour. getRoot returns the constraint layout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RadioOptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RadioButton optionOne;

  @NonNull
  public final RadioButton optionTwo;

  @NonNull
  public final RadioButton optionThree;

  @NonNull
  public final RadioButton optionFour;

  @NonNull
  public final RadioGroup optionGroup;

  // The sort sheet's names of the four options, in their order.
  @NonNull
  public final RadioButton buttonFileNameAtoZ;

  @NonNull
  public final RadioButton buttonFileNameZtoA;

  @NonNull
  public final RadioButton buttonSizeLargeFirst;

  @NonNull
  public final RadioButton buttonSizeSmallestFirst;

  public RadioOptionsBinding(@NonNull ConstraintLayout root, @NonNull RadioButton optionOne,
      @NonNull RadioButton optionTwo, @NonNull RadioButton optionThree,
      @NonNull RadioButton optionFour, @NonNull RadioGroup optionGroup) {
    this.root = root;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.optionFour = optionFour;
    this.optionGroup = optionGroup;
    // The aliases follow argument position. If optionOne and optionTwo are swapped at the call
    // site, the two sort names move with them.
    this.buttonFileNameAtoZ = optionOne;
    this.buttonFileNameZtoA = optionTwo;
    this.buttonSizeLargeFirst = optionThree;
    this.buttonSizeSmallestFirst = optionFour;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
