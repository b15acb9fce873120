/*
 * AnimationEndDialogAction hands this action to the info dialog it opens. It records the activity
 * view model's first-start flag in the screen view model and then starts the same progress
 * animation that BackPressAction runs before going back.
 */
package ui.confidential;

import com.aldenex.smartcleaner.presentation.screen.feature.confidential_permissions.ConfidentialPermissionsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CommitSelectionAction extends Lambda<Unit> implements Function0<Unit> {
    public final ConfidentialPermissionsFragment fragment;

    public CommitSelectionAction(ConfidentialPermissionsFragment confidentialPermissionsFragment) {
        super(0);
        this.fragment = confidentialPermissionsFragment;
    }

    @Override
    public final Unit invoke() {
        // The activity view model's first-start flag goes into dataState before the progress
        // animation starts.
        this.fragment.getViewModel().dataState.setValue(ConfidentialPermissionsFragment.getActivityViewModel(this.fragment).isFirstStart());
        ConfidentialPermissionsFragment.animateProgress(this.fragment);
        return Unit.INSTANCE;
    }
}
