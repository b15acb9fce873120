package com.aldenex.smartcleaner.presentation.screen.feature.confidential_permissions;

import android.content.Context;
import android.content.pm.PackageInfo;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import c1.e_2;

import cg.d0_2;
import cg.e0_2;

import ui.confidential.LoadAppsJob;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import permission.SensitivePermissions;

import qf.l_2;

import state.ScreenState;

import zf.f_2;
import zf.m0_2;

/**
 * Holds the scan screen state in a flow that starts as Analyzing.
 */
public final class ConfidentialPermissionsViewModel extends ViewModel {
  public final e0_2 _stateFlow = (e0_2) bg.b_2.a(ScreenState.Analyzing.INSTANCE);
  public boolean scanFinished;
  public boolean scanRequested;
  public ScreenState uiState;

    /**
     * Read-only view for observers. The fragment's onStart writes _stateFlow directly.
     */
    public final d0_2<ScreenState> getStateFlow() {
        return e_2.d(this._stateFlow);
    }

    public static final void startScan(ConfidentialPermissionsViewModel model, Context context) {
        Objects.requireNonNull(model);
        f_2.g(ViewModelKt.getViewModelScope(model), m0_2.b, 0, new LoadAppsJob(context, model, null), 2);
    }

    /**
     * Keeps the requested permissions that appear in SensitivePermissions.PERMISSIONS, in manifest
     * order, with duplicates kept. PackageInfo.requestedPermissions is null when an app requests
     * none or was fetched without GET_PERMISSIONS. The resulting exception is caught, giving an
     * empty list. If an exception occurs partway through, the matches found so far are kept.
     */
    public static final List filterRequestedPermissions(ConfidentialPermissionsViewModel model, PackageInfo packageInfo) {
        Objects.requireNonNull(model);
        ArrayList requestedPermissions = new ArrayList<>();
        try {
            int length = packageInfo.requestedPermissions.length;
            for (int i = 0; i < length; ++i) {
                if (SensitivePermissions.PERMISSIONS.contains(packageInfo.requestedPermissions[i])) {
                    String permission = packageInfo.requestedPermissions[i];
                    l_2.h(permission, "packageInfo.requestedPermissions[i]");
                    requestedPermissions.add(permission);
                }
            }
        } catch (Exception ignored) {
        }

        return requestedPermissions;
    }

}
