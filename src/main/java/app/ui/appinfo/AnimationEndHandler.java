/*
 * Runs when the app-info clearing animation ends. It disables the back-press callback that the
 * clearing flow stored on the fragment. Then it opens the success screen, titled with the
 * toolbar's current text, and hands it a SuccessNavigator for the way back.
 */
package app.ui.appinfo;

import android.animation.Animator;

import androidx.activity.OnBackPressedCallback;

import databinding.FragmentAppInfoBinding;
import app.ui.common.FragmentUtilsKt;

import com.aldenex.smartcleaner.presentation.screen.factory.ViewBindingFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.confidential_permissions.app_info.AppInfoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnimationEndHandler extends Lambda implements Function1 {
   public final AppInfoFragment fragment;

   public AnimationEndHandler(AppInfoFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object obj) {
      Intrinsics.checkNotNullParameter((Animator) obj, "it");
      ViewBindingFragment bindingFragment = this.fragment;
      int unused = AppInfoFragment.DEFAULT_ID;
      OnBackPressedCallback onBackPressedCallback = bindingFragment.backPressedCallback;
      // The callback is null if the clearing flow never installed one; then nothing needs
      // disabling.
      if (onBackPressedCallback != null) {
         // Disabling it first lets the back press that SuccessNavigator later dispatches reach
         // other callbacks.
         onBackPressedCallback.setEnabled(false);
      }
      ViewBindingFragment bindingFragment2 = this.fragment;
      FragmentUtilsKt.openSuccessScreen(bindingFragment2, ((FragmentAppInfoBinding) bindingFragment2.getBinding()).toolbar.title.getText(), false, new SuccessNavigator(this.fragment));
      return Unit.INSTANCE;
   }
}
