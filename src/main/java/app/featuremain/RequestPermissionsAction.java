/*
 * Action that launches the fragment's permission request that matches the platform version: the
 * granular media permissions from API 33 on, and the storage read/write pair below it.
 */
package app.featuremain;

import android.os.Build;

import com.aldenex.smartcleaner.presentation.screen.feature.main.FeatureMainFragment;

import app.action.Action;

public final class RequestPermissionsAction extends Action {
    public final FeatureMainFragment fragment;

    public RequestPermissionsAction(FeatureMainFragment featureMainFragment) {
        super();
        this.fragment = featureMainFragment;
    }

    @Override
    public final void action() {
        // The READ_MEDIA_* permissions exist from API 33; older versions only know the
        // external-storage pair. Each set goes to its own launcher.
        if (Build.VERSION.SDK_INT >= 33) {
            this.fragment.requestMediaPermissions.launch(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO"});
        } else {
            this.fragment.requestStoragePermissions.launch(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
        }
    }
}
