/*
 * No-argument action that runs the fragment's progress animation and then sends a back press
 * through the activity's OnBackPressedDispatcher.
 */
package ui.confidential;

import com.aldenex.smartcleaner.presentation.screen.feature.confidential_permissions.ConfidentialPermissionsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackPressAction extends Lambda<Unit> implements Function0<Unit> {
    public final ConfidentialPermissionsFragment fragment;

    public BackPressAction(ConfidentialPermissionsFragment confidentialPermissionsFragment) {
        super(0);
        this.fragment = confidentialPermissionsFragment;
    }

    @Override
    public final Unit invoke() {
        // This runs before the back press, and requireActivity on the next line throws
        // IllegalStateException if the fragment is detached by then.
        ConfidentialPermissionsFragment.animateProgress(this.fragment);
        this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        return Unit.INSTANCE;
    }
}
