/*
 * Navigates from the success screen to the feature screen with IS_GAME and MORE_SCREEN both set to
 * true in the arguments bundle.
 */
package app.zalmenia;

import androidx.core.os.BundleKt;

import com.aldenex.smartcleaner.presentation.screen.success.SuccessFragment;

import app.ui.common.FragmentUtilsKt;

public final class SuccessBundleAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SuccessFragment fragment;

    public SuccessBundleAction(SuccessFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        SuccessFragment successFragment = this.fragment;
        kotlin.Pair[] pairArr = new kotlin.Pair[2];
        pairArr[0] = new kotlin.Pair<>("IS_GAME", Boolean.TRUE);
        pairArr[1] = new kotlin.Pair<>("MORE_SCREEN", Boolean.TRUE);
        // The bundle carries exactly these two boolean entries.
        FragmentUtilsKt.navigateToFeature(successFragment, BundleKt.bundleOf(pairArr));
        return kotlin.Unit.INSTANCE;
    }
}
