/*
 * Adapts the two-argument function interface to SpamSettingsFragment.applySpamToggle, so a switch
 * row can report a change for a StatusItem without holding the fragment itself; the fragment
 * passed to the constructor becomes the reference's receiver.
 */
package app.spam2;

import com.aldenex.smartcleaner.presentation.screen.feature.spam.settings.SpamSettingsFragment;

import app.status.StatusItem;

/** @noinspection all*/
public final class AppEnableCheckedRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The generic entry unboxes the Boolean, so a null or non-Boolean second argument throws
        // before the toggle runs.
        invoke((StatusItem) obj, ((Boolean) obj2).booleanValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(StatusItem statusItem, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statusItem, "p0");
        SpamSettingsFragment.applySpamToggle((SpamSettingsFragment) this.receiver, statusItem, z);
    }

    public AppEnableCheckedRef(Object obj) {
        super(2, obj, SpamSettingsFragment.class, "appEnableChecked", "appEnableChecked(Lcom/aldenex/smartcleaner/presentation/screen/feature/spam/settings/model/SpamAppModel;Z)V", 0);
    }
}
