package spam;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.aldenex.smartcleaner.presentation.screen.feature.spam.SpamFragment;

import app.spam.SpamTutorialLauncher;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The continue button of the spam screen's PERMISSION state: opens the system page for
 * notification listener access, then the tutorial overlay on top of it. The view model's
 * permission watcher notices when access is granted.
 */
public final class PermissionContinueAction implements View.OnClickListener {
    public final SpamFragment fragment;

    public PermissionContinueAction(SpamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SpamTutorialLauncher.startActivityLogged(this.fragment, new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SpamTutorialLauncher(this.fragment));
    }
}
