package app.ui.appinfo;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

import app.model.AppInfoItem;
import app.ui.view.Action;

import com.aldenex.smartcleaner.presentation.screen.feature.confidential_permissions.app_info.AppInfoFragment;

public final class UninstallAction extends Action {
   public final AppInfoItem info;
   public final AppInfoFragment fragment;

   @Override
   public final void execute() {
      // Nothing is launched when the item has no package name.
      String str = this.info.packageName;
      if (str != null) {
         ActivityResultLauncher<Intent> launcher = this.fragment.activityLauncher;
         Intent intent = new Intent("android.intent.action.DELETE");
         intent.setData(Uri.parse("package:" + str));
         // Asks the uninstaller to return a result code, so the launcher's callback learns whether
         // removal succeeded.
         intent.putExtra("android.intent.extra.RETURN_RESULT", true);
         launcher.launch(intent);
      }
   }

   public UninstallAction(AppInfoItem item, AppInfoFragment fragment) {
      super();
      this.info = item;
      this.fragment = fragment;
   }
}
