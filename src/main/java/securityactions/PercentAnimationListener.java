/*
 * Implements Kotlin's Function1 so Kotlin code can call it with the finished Animator. It marks
 * every appItems entry selected, posts a copy as scanItems, then moves scanState to Success.
 */
package securityactions;

import android.animation.Animator;

import com.aldenex.smartcleaner.presentation.screen.feature.security.SecurityFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.security.SecurityViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import model.InstalledApp;
import scanstate.SecurityScanState;

/**
 * Runs when the percent animation of the app reading ends: every installed app is chosen for the
 * scan and the app list is shown.
 */
public final class PercentAnimationListener extends Lambda<Unit> implements Function1<Animator, Unit> {
    public final SecurityFragment fragment;

    public PercentAnimationListener(SecurityFragment fragment) {
        // super(1) gives the Lambda base its arity of one parameter, matching Function1.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "it");
        SecurityViewModel viewModel = fragment.getSecurityViewModel();
        for (InstalledApp app : viewModel.appItems) {
            app.selected = true;
        }
        // A new ArrayList copy is posted, so later edits to appItems leave this posted list
        // unchanged.
        viewModel.scanItems.setValue(new ArrayList<>(viewModel.appItems));
        // Success holds appItems itself, not a copy.
        viewModel.scanState.setValue(new SecurityScanState.Success(viewModel.appItems));
        return Unit.INSTANCE;
    }
}
