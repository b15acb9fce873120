/*
 * Action run on the success screen: it sends that screen back, then dispatches a back press
 * through the app-info fragment's host activity.
 */
package app.ui.appinfo;

import com.aldenex.smartcleaner.presentation.screen.feature.confidential_permissions.app_info.AppInfoFragment;
import com.aldenex.smartcleaner.presentation.screen.success.SuccessFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SuccessNavigator extends Lambda implements Function1 {
   public final AppInfoFragment fragment;

   @Override
   public final Object invoke(Object obj) {
      SuccessFragment successFragment = (SuccessFragment) obj;
      Intrinsics.checkNotNullParameter(successFragment, "$this$openSuccessScreen");
      successFragment.goBack();
      // The dispatcher offers this press to enabled callbacks only, and AnimationEndHandler has
      // already disabled the fragment's own callback.
      this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
      return Unit.INSTANCE;
   }

   public SuccessNavigator(AppInfoFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
