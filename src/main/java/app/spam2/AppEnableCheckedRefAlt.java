/*
 * Works like AppEnableCheckedRef: calling it with a StatusItem and a flag forwards both to
 * SpamSettingsFragment.applySpamToggle on the fragment given at construction, which is kept as the
 * receiver.
 */
package app.spam2;

import com.aldenex.smartcleaner.presentation.screen.feature.spam.settings.SpamSettingsFragment;

import app.status.StatusItem;

/** @noinspection all*/
public final class AppEnableCheckedRefAlt extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((StatusItem) obj, ((Boolean) obj2).booleanValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(StatusItem statusItem, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statusItem, "p0");
        // The receiver is cast to SpamSettingsFragment only here, so a receiver of any other type
        // fails when a switch is first used, not at construction.
        SpamSettingsFragment.applySpamToggle((SpamSettingsFragment) this.receiver, statusItem, z);
    }

    public AppEnableCheckedRefAlt(Object obj) {
        super(2, obj, SpamSettingsFragment.class, "appEnableChecked", "appEnableChecked(Lcom/aldenex/smartcleaner/presentation/screen/feature/spam/settings/model/SpamAppModel;Z)V", 0);
    }
}
