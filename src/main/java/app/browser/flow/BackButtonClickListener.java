/*
 * One click listener shared by three screens. On every click it sends a back press to the host
 * activity's back dispatcher. The screen type given at construction picks which fragment class the
 * stored fragment is cast to first.
 */
package app.browser.flow;

import android.view.View;

import com.aldenex.smartcleaner.presentation.screen.factory.ViewBindingFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.browser.SecureBrowserFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.flashlight.FlashlightFragment;
import com.aldenex.smartcleaner.presentation.screen.notifications_settings.NotificationsSettingsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BackButtonClickListener implements View.OnClickListener {
    // Selects which fragment type the held fragment is cast to
    public final int screenType;
    public final ViewBindingFragment fragment;

    /**
     * screenType must match the fragment's real class: 0 for the browser screen, 1 for the
     * flashlight screen, and any other value for the notification settings screen. A mismatch
     * throws ClassCastException on click.
     */
    public BackButtonClickListener(ViewBindingFragment fragment, int screenType) {
        this.screenType = screenType;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.screenType) {
            case 0:
                SecureBrowserFragment secureBrowserFragment = (SecureBrowserFragment) this.fragment;
                Intrinsics.checkNotNullParameter(secureBrowserFragment, "this$0");
                // Going through OnBackPressedDispatcher lets any registered back callbacks run
                // before the default back handling.
                secureBrowserFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                FlashlightFragment flashlightFragment = (FlashlightFragment) this.fragment;
                Intrinsics.checkNotNullParameter(flashlightFragment, "this$0");
                flashlightFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                NotificationsSettingsFragment notificationsSettingsFragment = (NotificationsSettingsFragment) this.fragment;
                Intrinsics.checkNotNullParameter(notificationsSettingsFragment, "this$0");
                notificationsSettingsFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
