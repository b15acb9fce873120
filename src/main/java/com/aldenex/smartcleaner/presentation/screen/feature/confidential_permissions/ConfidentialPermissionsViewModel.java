/*
 * Holds the confidential-permissions screen state in a MutableStateFlow that starts at Analyzing
 * and is exposed read-only through getStateFlow. startScan launches LoadAppsJob on the IO
 * dispatcher in the view model scope. filterRequestedPermissions keeps those permissions requested
 * by a package that appear in SensitivePermissions.PERMISSIONS.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.confidential_permissions;

import android.content.Context;
import android.content.pm.PackageInfo;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import ui.confidential.LoadAppsJob;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import permission.SensitivePermissions;

import kotlin.jvm.internal.Intrinsics;

import app.model.ScreenState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;

public final class ConfidentialPermissionsViewModel extends ViewModel {
  /**
   * The fragment writes this flow directly in onStart; getStateFlow gives other readers a
   * read-only view of it.
   */
  public final MutableStateFlow _stateFlow = (MutableStateFlow) kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(ScreenState.Analyzing.INSTANCE);
  /**
   * The fragment resets this to false just before each StartScanJob launch.
   */
  public boolean scanFinished;
  public boolean scanRequested;
  public ScreenState uiState;

    public final StateFlow<ScreenState> getStateFlow() {
        // asStateFlow wraps this same flow read-only, so collectors see every value set on
        // _stateFlow.
        return FlowKt.asStateFlow(this._stateFlow);
    }

    public static final void startScan(ConfidentialPermissionsViewModel model, Context context) {
        Objects.requireNonNull(model);
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadAppsJob(context, model, null));
    }

    /**
     * Builds a new list in the order the package declares its permissions; a package requesting
     * three permissions of which one is in the set yields a one-entry list.
     */
    public static final List filterRequestedPermissions(ConfidentialPermissionsViewModel model, PackageInfo packageInfo) {
        Objects.requireNonNull(model);
        ArrayList requestedPermissions = new ArrayList<>();
        // When the package requests no permissions, requestedPermissions is null; the resulting
        // exception is caught and the empty list is returned.
        try {
            int length = packageInfo.requestedPermissions.length;
            for (int i = 0; i < length; ++i) {
                if (SensitivePermissions.PERMISSIONS.contains(packageInfo.requestedPermissions[i])) {
                    String permission = packageInfo.requestedPermissions[i];
                    Intrinsics.checkNotNullExpressionValue(permission, "packageInfo.requestedPermissions[i]");
                    requestedPermissions.add(permission);
                }
            }
        } catch (Exception ignored) {
        }

        return requestedPermissions;
    }

}
