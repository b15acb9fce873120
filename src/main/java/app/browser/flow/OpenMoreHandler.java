/*
 * Zero-argument callback that, when invoked, hands the SuccessFragment and a bundle holding
 * MORE_SCREEN = true to navigateToFeature.
 */
package app.browser.flow;

import androidx.core.os.BundleKt;

import com.aldenex.smartcleaner.presentation.screen.success.SuccessFragment;

import app.ui.common.FragmentUtilsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenMoreHandler extends Lambda<Unit> implements Function0<Unit> {
    public final SuccessFragment fragment;

    public OpenMoreHandler(SuccessFragment successFragment) {
        super(0);
        this.fragment = successFragment;
    }

    @Override
    public final Unit invoke() {
        SuccessFragment successFragment = this.fragment;
        // The bundle has exactly one entry, and Boolean.TRUE makes bundleOf store it as a boolean
        // value.
        FragmentUtilsKt.navigateToFeature(successFragment, BundleKt.bundleOf(new Pair<>("MORE_SCREEN", Boolean.TRUE)));
        return Unit.INSTANCE;
    }
}
