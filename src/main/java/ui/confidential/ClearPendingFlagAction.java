/*
 * No-argument action that sets the fragment's scanning flag back to false. It undoes what
 * DeleteResultListener does, since that listener sets the same flag to true on odd-numbered delete
 * results.
 */
package ui.confidential;

import com.aldenex.smartcleaner.presentation.screen.feature.confidential_permissions.ConfidentialPermissionsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearPendingFlagAction extends Lambda<Unit> implements Function0<Unit> {
    public final ConfidentialPermissionsFragment fragment;

    public ClearPendingFlagAction(ConfidentialPermissionsFragment confidentialPermissionsFragment) {
        super(0);
        this.fragment = confidentialPermissionsFragment;
    }

    @Override
    public final Unit invoke() {
        this.fragment.scanning = false;
        return Unit.INSTANCE;
    }
}
