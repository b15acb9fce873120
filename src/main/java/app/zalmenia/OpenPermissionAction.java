/*
 * Pins a home-screen shortcut through ShortcutHelper using the fragment's context.
 */
package app.zalmenia;

import android.content.Context;

import com.aldenex.smartcleaner.presentation.screen.feature.game_booster.GameBoosterFragment;

import ui.Action;
import app.ui.common.ShortcutHelper;

public final class OpenPermissionAction extends Action {
    public final GameBoosterFragment fragment;

    public OpenPermissionAction(GameBoosterFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void perform() {
        Context context = this.fragment.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // The integer 4 is passed to ShortcutHelper as given; requireContext throws if the
        // fragment is not attached.
        ShortcutHelper.pinShortcut(context, 4);
    }
}
