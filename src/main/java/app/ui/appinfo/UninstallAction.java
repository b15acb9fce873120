/*
 * Click listener that asks the system to uninstall the entry's package through the fragment's
 * activity-result launcher, so the outcome comes back to that launcher's callback.
 */
package app.ui.appinfo;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

import android.view.View;

import app.model.AppEntry;

import com.aldenex.smartcleaner.presentation.screen.feature.confidential_permissions.app_info.AppInfoFragment;

public final class UninstallAction implements View.OnClickListener {
   public final AppEntry info;
   public final AppInfoFragment fragment;

   @Override
   public final void onClick(View view) {
      String str = this.info.packageName;
      // Entries without a package name ignore the click.
      if (str != null) {
         ActivityResultLauncher<Intent> launcher = this.fragment.activityLauncher;
         Intent intent = new Intent("android.intent.action.DELETE");
         intent.setData(Uri.parse("package:" + str));
         // RETURN_RESULT makes the uninstall screen report a result code back to the launcher's
         // callback.
         intent.putExtra("android.intent.extra.RETURN_RESULT", true);
         launcher.launch(intent);
      }
   }

   public UninstallAction(AppEntry item, AppInfoFragment fragment) {
      super();
      this.info = item;
      this.fragment = fragment;
   }
}
