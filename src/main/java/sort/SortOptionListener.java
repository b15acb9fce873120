/*
 * Reacts to a change in the sort dialog's radio group. It first applies a view effect to the
 * fragment's previously selected button, if there is one. It then matches the checked id against
 * the four option buttons in order and passes the matched button and its SortType to the
 * fragment's publishSortResult. An id that matches no button ends the call after the effect,
 * without publishing.
 */
package sort;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.ui.binding.RadioOptionsBinding;

import com.aldenex.smartcleaner.presentation.screen.feature.more.sort.SortFragment;

import kotlin.jvm.internal.Intrinsics;

import sorting.SortType;

import effects.ViewEffects;

public final class SortOptionListener
  implements RadioGroup.OnCheckedChangeListener
{
  public final SortFragment fragment;
  
  public SortOptionListener(SortFragment paramSortFragment)
  {
    this.fragment = paramSortFragment;
  }
  
  @Override
  public final void onCheckedChanged(RadioGroup paramRadioGroup, int paramInt)
  {
    SortFragment localFragment = this.fragment;
    Intrinsics.checkNotNullParameter(localFragment, "this$0");
    RadioButton localRadioButton = localFragment.selectedButton;
    if (localRadioButton != null) {
      // This runs before the new id is matched, so the previous button gets the effect even when
      // the id is later found unknown.
      ViewEffects.apply(localRadioButton, 2131296262);
    }
    RadioOptionsBinding localObject = localFragment.binding;
    // The binding must be non-null for the whole call. Every branch re-reads and re-checks it, so
    // a null binding throws instead of returning quietly.
    Intrinsics.checkNotNull(localObject);
    SortType localSortType;
    // Example: checking the Z-to-A button fails this test and matches the next one, so
    // buttonFileNameZtoA is published with FILE_NAME_Z_TO_A.
    if (paramInt == localObject.buttonFileNameAtoZ.getId())
    {
      localObject = localFragment.binding;
      Intrinsics.checkNotNull(localObject);
      localRadioButton = localObject.buttonFileNameAtoZ;
      Intrinsics.checkNotNullExpressionValue(localRadioButton, "binding.buttonFileNameAtoZ");
      localSortType = SortType.FILE_NAME_A_TO_Z;
    }
    else
    {
      localObject = localFragment.binding;
      Intrinsics.checkNotNull(localObject);
      if (paramInt == localObject.buttonFileNameZtoA.getId())
      {
        localObject = localFragment.binding;
        Intrinsics.checkNotNull(localObject);
        localRadioButton = localObject.buttonFileNameZtoA;
        Intrinsics.checkNotNullExpressionValue(localRadioButton, "binding.buttonFileNameZtoA");
        localSortType = SortType.FILE_NAME_Z_TO_A;
      }
      else
      {
        localObject = localFragment.binding;
        Intrinsics.checkNotNull(localObject);
        if (paramInt == localObject.buttonSizeLargeFirst.getId())
        {
          localObject = localFragment.binding;
          Intrinsics.checkNotNull(localObject);
          localRadioButton = localObject.buttonSizeLargeFirst;
          Intrinsics.checkNotNullExpressionValue(localRadioButton, "binding.buttonSizeLargeFirst");
          localSortType = SortType.SIZE_LARGEST_FIRST;
        }
        else
        {
          localObject = localFragment.binding;
          Intrinsics.checkNotNull(localObject);
          // This is the last option. Any other id returns here, including -1, which RadioGroup
          // passes when the check is cleared.
          if (paramInt != localObject.buttonSizeSmallestFirst.getId()) {
            return;
          }
          localObject = localFragment.binding;
          Intrinsics.checkNotNull(localObject);
          localRadioButton = localObject.buttonSizeSmallestFirst;
          Intrinsics.checkNotNullExpressionValue(localRadioButton, "binding.buttonSizeSmallestFirst");
          localSortType = SortType.SIZE_SMALLEST_FIRST;
        }
      }
    }
    // This is reached only after one of the four ids matched, so both the button and the sort type
    // have been set.
    localFragment.publishSortResult(localRadioButton, localSortType);
  }
}
