/*
 * No-argument function that runs its condition on each call. Only when the condition yields true
 * does it start MainActivity from the fragment's context and close the permissions screen. It
 * returns Unit either way.
 */
package app.permissions;

import android.content.Context;
import android.content.Intent;

import com.aldenex.smartcleaner.presentation.activity.MainActivity;
import com.aldenex.smartcleaner.presentation.screen.manage_permissions.ManagePermissionsFragment;
import com.safedk.android.utils.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConditionalMainLaunch extends Lambda implements Function0 {
    public final Function0<Boolean> condition;
    public final ManagePermissionsFragment fragment;

    public ConditionalMainLaunch(Function0<Boolean> function0, ManagePermissionsFragment managePermissionsFragment) {
        super(0);
        this.condition = function0;
        this.fragment = managePermissionsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.condition.invoke().booleanValue()) {
            // requireContext throws if the fragment is not attached, so this must run while it is.
            Context requireContext = this.fragment.requireContext();
            Intent intent = new Intent(this.fragment.requireContext().getApplicationContext(), MainActivity.class);
            intent.addFlags(536870912);
            intent.addFlags(67108864);
            startActivityLogged(requireContext, intent);
            // Runs after the start request, so the screen closes only once MainActivity has been
            // asked to open.
            this.fragment.closeScreen();
        }
        return Unit.INSTANCE;
    }

    /**
     * Logs a fixed debug line, then starts the activity unless the intent is null.
     */
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent != null) {
            context.startActivity(intent);
        }
    }
}
