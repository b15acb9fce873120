/*
 * One ActivityResultCallback whose behaviour is chosen by the kind given at construction, with
 * owner holding what that branch needs. For kind 0, an app-info fragment reacts to RESULT_OK by
 * swapping its content for a clearing animation, publishing a DELETE_APP_INFO fragment result and
 * installing a back-press callback. For kind 1, a feature list reacts to RESULT_OK by dropping a
 * no-longer-installed app and setting the screen state. Any other kind passes the result map to a
 * function. The owner's type must match the kind, because each branch casts it unchecked.
 */
package app.ui.appinfo;

import com.aldenex.smartcleaner.R;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.constraintlayout.widget.Group;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.MutableLiveData;

import app.feature.model2.FeatureMoreModel;
import databinding.FragmentAppInfoBinding;
import app.ui.common.FragmentUtilsKt;
import app.ui.common.ProgressAnimations;
import state.ScreenState;
import views.ViewUtils;

import com.aldenex.smartcleaner.presentation.screen.feature.confidential_permissions.app_info.AddBackCallbackAction;
import com.aldenex.smartcleaner.presentation.screen.feature.confidential_permissions.app_info.AppInfoFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.confidential_permissions.app_info.ProgressAnimationEndAction;
import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreViewModel;
import com.aldenex.smartcleaner.presentation.view.ProgressViewAnimation;
import com.aldenex.smartcleaner.presentation.view.WorkViewAnimation;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultDispatcher implements ActivityResultCallback {
   /**
    * Selects the branch: 0, 1, or any other value for forwarding the map.
    */
   public final int kind;
   /**
    * A fragment for kinds 0 and 1, otherwise a Function1 taking a Map; a mismatched pair throws
    * ClassCastException on the first result.
    */
   public final Object owner;

   public ActivityResultDispatcher(Object owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onActivityResult(Object result) {
      switch (this.kind) {
         case 0:
            AppInfoFragment fragment = (AppInfoFragment) this.owner;
            ActivityResult activityResult = (ActivityResult) result;
            int unused = AppInfoFragment.DEFAULT_ID;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // -1 is Activity.RESULT_OK; a cancelled result leaves the screen unchanged.
            if (activityResult.getResultCode() == -1) {
               Group group = ((FragmentAppInfoBinding) fragment.getBinding()).content;
               Intrinsics.checkNotNullExpressionValue(group, "binding.content");
               ViewUtils.hide(group);
               Group group2 = ((FragmentAppInfoBinding) fragment.getBinding()).animationClear;
               Intrinsics.checkNotNullExpressionValue(group2, "binding.animationClear");
               // 0 is View.VISIBLE, so the animation group takes the place of the hidden content.
               group2.setVisibility(0);
               FragmentUtilsKt.requireMainActivity(fragment).onWorkStarted();
               Pair[] pairs = new Pair[1];
               pairs[0] = new Pair<>("DELETE_APP_INFO", Boolean.TRUE);
               // Listeners registered under the DELETE_APP_INFO request key receive a bundle with
               // that key set to true.
               FragmentKt.setFragmentResult(fragment, "DELETE_APP_INFO", BundleKt.bundleOf(pairs));
               // The callback is stored on the fragment so that AnimationEndHandler can disable it
               // later.
               fragment.backPressedCallback = FragmentUtilsKt.addBackPressCallback(fragment, new AddBackCallbackAction(fragment));
               WorkViewAnimation workView = ((FragmentAppInfoBinding) fragment.getBinding()).animationWorkView;
               Intrinsics.checkNotNullExpressionValue(workView, "binding.animationWorkView");
               WorkViewAnimation.playAnimation(workView, R.anim.work_image_pulse, 1200L, 1, 2, 0L, null, null, 496);
               ProgressViewAnimation progressView = ((FragmentAppInfoBinding) fragment.getBinding()).animationProgressView;
               Intrinsics.checkNotNullExpressionValue(progressView, "binding.animationProgressView");
               // The progress bar and the work view below both run for the fragment's refresh
               // delay, and the work view's end triggers ProgressAnimationEndAction.
               ProgressViewAnimation.animateProgress(progressView, ProgressAnimations.getRefreshDelay(fragment), null, 12);
               WorkViewAnimation workView2 = ((FragmentAppInfoBinding) fragment.getBinding()).animationWorkView;
               Intrinsics.checkNotNullExpressionValue(workView2, "binding.animationWorkView");
               WorkViewAnimation.startProgressAnimation(workView2, ProgressAnimations.getRefreshDelay(fragment), new ProgressAnimationEndAction(fragment), 4);
            }
            return;
         case 1:
            FeatureMoreFragment fragment2 = (FeatureMoreFragment) this.owner;
            ActivityResult activityResult2 = (ActivityResult) result;
            int unset = FeatureMoreFragment.unset;
            Intrinsics.checkNotNullParameter(fragment2, "this$0");
            // Only RESULT_OK updates the list and the state.
            if (activityResult2.getResultCode() == -1) {
               FeatureMoreViewModel viewModel = fragment2.getViewModel();
               MutableLiveData items = viewModel.resultsLiveData;
               // The current list may be null; then null is published again, and the WORKS state
               // still follows.
               List list = (List) items.getValue();
               Object featureMoreModel = null;
               if (list != null) {
                  // The edits go to a copy, so observers receive a new list instance and the old
                  // value is not changed in place.
                  List mutableList = CollectionsKt.toMutableList(list);
                  Iterator it = mutableList.iterator();
                  while (true) {
                     if (!it.hasNext()) {
                        break;
                     }
                     Object next = it.next();
                     // Only the first item whose app is no longer installed is removed; with no
                     // match the copy is published unchanged.
                     if (isUninstalled(fragment2, ((FeatureMoreModel) next).packageName)) {
                        featureMoreModel = next;
                        break;
                     }
                  }
                  FeatureMoreModel featureMoreModel2 = (FeatureMoreModel) featureMoreModel;
                  if (featureMoreModel2 != null) {
                     mutableList.remove(featureMoreModel2);
                  }
                  // featureMoreModel is reused to carry the list that gets published.
                  featureMoreModel = mutableList;
               }
               // MutableLiveData.setValue must run on the main thread and updates the value
               // immediately.
               items.setValue(featureMoreModel);
               // The screen returns to WORKS even when nothing was removed.
               viewModel.getScreenState().setValue(ScreenState.WORKS);
            }
            return;
         default:
            Function1 function1 = (Function1) this.owner;
            Map map = (Map) result;
            // The result map is handed unchanged to the owning function.
            Intrinsics.checkNotNullParameter(function1, "$block");
            Intrinsics.checkNotNullExpressionValue(map, "it");
            function1.invoke(map);
            return;
      }
   }

   // A row of an app (packageName set) whose package the package manager no longer knows.
   private static boolean isUninstalled(FeatureMoreFragment fragment, String packageName) {
      // A row without a package name is never treated as uninstalled, so it is never removed.
      if (packageName == null) {
         return false;
      }
      try {
         // Flags 0 requests no extra package data; only whether the lookup succeeds matters.
         fragment.requireContext().getPackageManager().getPackageInfo(packageName, 0);
         return false;
      } catch (android.content.pm.PackageManager.NameNotFoundException e) {
         // NameNotFoundException means the package manager has no such package.
         return true;
      }
   }
}
