/*
 * Zero-argument callback run through the AdController that writes the security end text into the
 * main view model's search query, then leaves the success screen. Premium users go to the more
 * screen, and all others go through navigateToFeature with a null argument. The text and
 * navigation use the SuccessFragment, while the view model comes from the SecurityFragment.
 */
package app.feature.flow;

import android.content.Context;

import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.presentation.activity.MainActivityViewModel;
import com.aldenex.smartcleaner.presentation.screen.feature.security.SecurityFragment;
import com.aldenex.smartcleaner.presentation.screen.success.SuccessFragment;

import app.premium.PremiumManager;
import app.ui.common.FragmentUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class SetSuccessTextAction extends Lambda<Unit>
        implements Function0<Unit> {
    public final SuccessFragment successFragment;

    public final SecurityFragment securityFragment;

    public SetSuccessTextAction(SecurityFragment securityFragment,
                                SuccessFragment successFragment) {
        super(0);
        this.securityFragment = securityFragment;
        this.successFragment = successFragment;
    }

    @Override
    public final Unit invoke() {
        SecurityFragment securityFragment = this.securityFragment;
        int REQUEST_CODE_DEFAULT$iv = SecurityFragment.REQUEST_CODE_DEFAULT;
        MainActivityViewModel mainViewModel = securityFragment.getMainViewModel();
        // The string is resolved through the SuccessFragment, so that fragment must still be
        // attached.
        String SECURITY_END_TEXT = this.successFragment.getString(R.string.security_end_text);
        Intrinsics.checkNotNullExpressionValue(SECURITY_END_TEXT, "getString(R.string.security_end_text)");
        Objects.requireNonNull(mainViewModel);
        mainViewModel.setSearchQuery(SECURITY_END_TEXT);
        PremiumManager.Companion companion = PremiumManager.Companion;
        Context context = this.successFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Premium status is read from the PremiumManager instance for this context on every
        // invocation, so a change takes effect on the next run.
        boolean isPremium = companion.getInstance(context).isPremium();
        if (isPremium) {
            FragmentUtilsKt.navigateToMoreScreen(this.successFragment);
        } else if (!isPremium) {
            FragmentUtilsKt.navigateToFeature(this.successFragment, null);
        }
        return Unit.INSTANCE;
    }
}
