/*
 * No-argument Kotlin function bound to a MoreFragment. It first bumps the view model's level
 * through a RefreshAction, then navigates via FragmentUtilsKt.navigateWithArgs with a bundle
 * holding one OPEN_LINK entry.
 */
package app.more.coroutines;

import androidx.core.os.BundleKt;

import com.aldenex.smartcleaner.presentation.screen.more.MoreFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.ui.common.FragmentUtilsKt;

public final class OpenLinkAction
        extends Lambda
        implements Function0 {
    public final MoreFragment fragment;

    public OpenLinkAction(MoreFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Object invoke() {
        RefreshAction refresh = new RefreshAction(this.fragment);
        // The bump runs synchronously here, before navigation starts.
        refresh.invoke();
        FragmentUtilsKt.navigateWithArgs(this.fragment, BundleKt.bundleOf(
                new Pair("OPEN_LINK", "")));
        return Unit.INSTANCE;
    }
}
