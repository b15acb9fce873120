/*
 * Action that opens another installed app from the final screen. It asks the package manager for
 * the launch intent of the stored entry's package and starts it with the fragment's context. It
 * does nothing when the entry is null or the package has no launch intent.
 */
package app.finalscreen;

import android.content.Context;
import android.content.Intent;

import com.aldenex.smartcleaner.presentation.screen.final_screen.FinalScreenFragment;
import com.aldenex.smartcleaner.presentation.screen.final_screen.FinalScreenViewModel;
import com.safedk.android.utils.Logger;

import app.action.Action;
import app.packages.AppEntry;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class FinalScreenLaunchAppAction extends Action {
    public final FinalScreenFragment fragment;
    /**
     * Entry whose packageName is launched; may be null.
     */
    public final AppEntry app;

    public FinalScreenLaunchAppAction(FinalScreenFragment finalScreenFragment, AppEntry appEntry) {
        this.fragment = finalScreenFragment;
        this.app = appEntry;
    }

    @Override // app.action.Action
    public final void perform() {
        FinalScreenFragment finalScreenFragment = this.fragment;
        int defaultValue = FinalScreenFragment.DEFAULT_VALUE;
        // The view model is fetched only so it can be checked for null below; the launch does not
        // use it.
        FinalScreenViewModel finalViewModel = finalScreenFragment.getFinalViewModel();
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        AppEntry appEntry = this.app;
        Objects.requireNonNull(finalViewModel);
        if (appEntry != null) {
            // getLaunchIntentForPackage returns null for packages without a launcher activity or
            // not visible to this app, and the launch is then skipped.
            Intent launchIntentForPackage = requireContext.getPackageManager().getLaunchIntentForPackage(appEntry.packageName);
            if (launchIntentForPackage != null) {
                logAndStartActivity(requireContext, launchIntentForPackage);
            }
        }
    }

    /**
     * Logs a fixed trace line first, then starts the activity; after logging, a null intent is
     * ignored.
     */
    public static void logAndStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
