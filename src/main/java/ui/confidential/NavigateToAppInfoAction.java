/*
 * Click action for app items; ItemViewHolderFactory gives one to every AppViewHolder it creates.
 * It puts the clicked AppEntry in a new Bundle and navigates through FragmentUtilsKt to the app
 * info navigation graph.
 */
package ui.confidential;

import android.os.Bundle;

import app.ui.common.FragmentUtilsKt;
import app.model.AppEntry;

import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.presentation.screen.feature.confidential_permissions.ConfidentialPermissionsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Navigates to the app info screen, passing the clicked app in the arguments. */
public final class NavigateToAppInfoAction extends Lambda<Unit> implements Function1<AppEntry, Unit> {
    public final ConfidentialPermissionsFragment fragment;

    public NavigateToAppInfoAction(ConfidentialPermissionsFragment confidentialPermissionsFragment) {
        super(1);
        this.fragment = confidentialPermissionsFragment;
    }

    @Override
    public final Unit invoke(AppEntry appEntry) {
        AppEntry it = appEntry;
        ConfidentialPermissionsFragment confidentialPermissionsFragment = this.fragment;
        Bundle bundle = new Bundle();
        // AppEntry goes into the bundle as a Serializable. The destination must read it back under
        // this same OPEN_APP_INFO key.
        bundle.putSerializable("OPEN_APP_INFO", it);
        FragmentUtilsKt.navigate(confidentialPermissionsFragment, R.id.app_info_nav_graph, bundle);
        return Unit.INSTANCE;
    }
}
