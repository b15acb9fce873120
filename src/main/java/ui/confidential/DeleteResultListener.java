/*
 * Fragment result listener that acts only when the bundle's DELETE_APP_INFO flag is true. It
 * counts the deletion in the fragment's scanCount and sets scanning on odd counts. It also marks
 * the view model as having a scan requested and launches RefreshPermissionsCoroutine on the
 * Default dispatcher in the view model's scope.
 */
package ui.confidential;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import com.aldenex.smartcleaner.presentation.screen.feature.confidential_permissions.ConfidentialPermissionsFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.confidential_permissions.ConfidentialPermissionsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/** Reloads the permissions list when a result reports that an app was deleted. */
public final class DeleteResultListener extends Lambda<Unit> implements Function2<String, Bundle, Unit> {
    public final ConfidentialPermissionsFragment fragment;

    public DeleteResultListener(ConfidentialPermissionsFragment confidentialPermissionsFragment) {
        super(2);
        this.fragment = confidentialPermissionsFragment;
    }

    @Override
    public final Unit invoke(String str, Bundle bundle) {
        Bundle bundle2 = bundle;
        // getBoolean returns false for a missing key, so any other result leaves all state
        // untouched.
        if (bundle2.getBoolean("DELETE_APP_INFO")) {
            int i = this.fragment.scanCount + 1;
            boolean z = true;
            this.fragment.scanCount = i;
            // Only odd counts set scanning. The first deletion makes scanCount 1 and sets it; the
            // second makes it 2 and leaves it as it was.
            if (i % 2 == 0) {
                z = false;
            }
            if (z) {
                this.fragment.scanning = true;
            }
            ConfidentialPermissionsViewModel viewModel = this.fragment.getViewModel3();
            Context context = this.fragment.requireContext();
            viewModel.scanRequested = true;
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new RefreshPermissionsCoroutine(viewModel, context, null));
        }
        return Unit.INSTANCE;
    }
}
