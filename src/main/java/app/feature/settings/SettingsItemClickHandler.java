/*
 * Click handler for settings rows, bound to a SettingsFragment and created for each view holder by
 * SettingsItemViewHolderFactory. It switches on the ordinal of the clicked item's type, and each
 * of the nine cases navigates to a destination, pins one of three home-screen shortcuts, opens a
 * share chooser or starts an email intent. Activity launches go through startActivityLogged, which
 * writes a SafeDK log line first.
 */
package app.feature.settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.presentation.screen.settings.SettingsFragment;
import com.aldenex.smartcleaner.presentation.screen.settings.items.SettingsItem;
import com.safedk.android.utils.Logger;

import app.ui.common.FragmentUtilsKt;
import app.ui.common.ShortcutHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class SettingsItemClickHandler extends
        FunctionReferenceImpl implements Function1 {
    public SettingsItemClickHandler(Object o) {
        super(1, o, SettingsFragment.class, "initListeners",
                "initListeners(Lcom/aldenex/smartcleaner/presentation/screen/settings/items/SettingsItem;)V", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        SettingsItem settingsItem = (SettingsItem) p0;
        Intrinsics.checkNotNullParameter(settingsItem, "p0");
        // The receiver is the fragment given to the constructor, so every click acts on that one
        // SettingsFragment.
        SettingsFragment settingsFragment = (SettingsFragment) this.receiver;
        int REQUEST_CODE_DEFAULT$iv = SettingsFragment.REQUEST_CODE_DEFAULT;
        Objects.requireNonNull(settingsFragment);

        // Dispatch on the type's ordinal. Values outside 0 to 8 match no case, and the click
        // does nothing.
        switch (settingsItem.type.ordinal()) {
            // Because the switch keys on ordinals, reordering or inserting constants in the type's
            // enum changes which action each row triggers.
            case 0:
                FragmentUtilsKt.navigateViaFragment(settingsFragment, R.id.moreScreen, null);
                break;
            case 1:
                FragmentUtilsKt.navigateToNextScreen(settingsFragment);
                break;
            case 2:
                Context context = settingsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // Ordinals 2, 3 and 4 pin shortcuts 1, 2 and 3, one less than the ordinal each
                // time; for example, ordinal 3 calls pinShortcut with 2.
                ShortcutHelper.pinShortcut(context, 1);
                break;
            case 3:
                Context context1 = settingsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context1, "requireContext()");
                ShortcutHelper.pinShortcut(context1, 2);
                break;
            case 4:
                Context context2 = settingsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
                ShortcutHelper.pinShortcut(context2, 3);
                break;
            case 5:
                // Of the nine cases, only this one uses navigateThrottled; the other navigations
                // go through navigateViaFragment or navigateToNextScreen.
                FragmentUtilsKt.navigateThrottled(settingsFragment, R.id.rate, null);
                break;
            case 6:
                // The share intent carries a subject from a string resource and a text built from
                // a store URL plus this app's package name, with MIME type text/plain.
                Intent share = new Intent();
                share.setAction("android.intent.action.SEND");
                share.putExtra("android.intent.extra.SUBJECT",
                               settingsFragment.requireContext().getString(R.string.app_name_install_reason));
                share.putExtra("android.intent.extra.TEXT",
                               "https://play.google.com/store/apps/details?id=" + settingsFragment.requireContext().getPackageName());
                share.setType("text/plain");
                // The chooser lets the user pick the target app. Only the email case below catches
                // ActivityNotFoundException.
                startActivityLogged(settingsFragment,
                                    Intent.createChooser(
                                            share,
                                            settingsFragment.requireContext().getString(
                                            R.string.share_title)));
                break;
            case 7:
                // SENDTO with a mailto URI matches only apps that handle that scheme, so it does
                // not offer general share targets.
                Intent sendIntent = new Intent("android.intent.action.SENDTO");
                sendIntent.setData(Uri.parse("mailto:support@mail.example"));
                sendIntent.addFlags(268435456);
                try {
                    startActivityLogged(settingsFragment,
                                        sendIntent);
                } catch (ActivityNotFoundException e) {
                    Context context3 = settingsFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context3, "requireContext()");
                    Toast.makeText(context3, "There are no email clients installed.",
                                   0).show();
                }
                break;
            case 8:
                FragmentUtilsKt.navigateViaFragment(settingsFragment, R.id.privacy, null);
                break;
        }
        return Unit.INSTANCE;
    }

    // Logs the call for SafeDK, then starts the activity; a null intent is ignored
    public static void startActivityLogged(Fragment fragment, Intent intent) {
        // The log line is written before the null check, so it appears even when nothing is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // Fragment.startActivity throws if the fragment is not attached to a host.
        fragment.startActivity(intent);
    }
}
