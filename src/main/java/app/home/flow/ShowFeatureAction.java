/*
 * Picks which tool to open from the home view model's need flags, then runs and navigates to it.
 * The flags are checked in a fixed priority order, and the first true one wins. When none is set,
 * the choice depends on notification access and the notification count. Each flag's value must be
 * non-null, or unboxing throws.
 */
package app.home.flow;

import com.aldenex.smartcleaner.presentation.notification.service.NotificationListener;
import com.aldenex.smartcleaner.presentation.screen.home.HomeFragment;
import com.aldenex.smartcleaner.presentation.screen.home.HomeViewModel;

import datamanager.ToolType;
import kotlin.jvm.internal.Intrinsics;
import app.ui.common.FragmentUtilsKt;
import ui.Action;

public final class ShowFeatureAction extends Action {
    public final HomeFragment homeFragment;

    @Override
    public final void perform() {
        HomeFragment homeFragment = this.homeFragment;
        int defaultValue = HomeFragment.defaultValue;
        HomeViewModel viewModel = homeFragment.getViewModel();
        // SPAM is the default. It stays when every flag is false and access is FALSE, or when
        // access is not FALSE and the count is above zero.
        ToolType toolType = ToolType.SPAM;
        if (((Boolean) viewModel.needsOptimize.getValue()).booleanValue()) {
            toolType = ToolType.OPTIMIZE;
        } else if (((Boolean) viewModel.needsClear.getValue()).booleanValue()) {
            toolType = ToolType.CLEAR;
        } else if (((Boolean) viewModel.needsSpeed.getValue()).booleanValue()) {
            toolType = ToolType.SPEED;
        } else if (((Boolean) viewModel.needsBattery.getValue()).booleanValue()) {
            toolType = ToolType.BATTERY;
        } else if (((Boolean) viewModel.needsCool.getValue()).booleanValue()) {
            toolType = ToolType.COOL;
        } else if (((Boolean) viewModel.needsSecurity.getValue()).booleanValue()) {
            toolType = ToolType.SECURITY;
        } else if (!Intrinsics.areEqual(viewModel.notificationAccessGranted.getValue(), Boolean.FALSE)) {
            NotificationListener.NotificationCompanion companion = NotificationListener.controller;
            if (NotificationListener.count <= 0) {
                // With no counted notifications, the result is NETWORK if needsNetwork is set and
                // DEEP_CLEAN otherwise. Example: all flags false, access true, count 0 and
                // needsNetwork false give DEEP_CLEAN.
                toolType = (((Boolean) viewModel.needsNetwork.getValue()).booleanValue() ? ToolType.NETWORK : ToolType.DEEP_CLEAN);
            }
        }
        FragmentUtilsKt.runAndNavigateByType(homeFragment, toolType, UnitLambda.INSTANCE);
    }

    public ShowFeatureAction(HomeFragment homeFragment) {
        super();
        this.homeFragment = homeFragment;
    }
}
