/*
 * Converts a percent progress value into the index of the current app in the view model's list and
 * publishes it. For battery and cool tools it publishes an icon plus an "n/total" counter; for
 * other tools it publishes the app name.
 */
package app.featuremain;

import com.aldenex.smartcleaner.presentation.screen.feature.main.FeatureMainFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.main.FeatureMainViewModel;

import java.util.List;

import app.model2.AppModel;
import datamanager.ToolType;

public final class ProgressListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FeatureMainFragment fragment;

    public ProgressListener(FeatureMainFragment featureMainFragment) {
        super(1);
        this.fragment = featureMainFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        FeatureMainFragment featureMainFragment = this.fragment;
        int i = FeatureMainFragment.featureId;
        FeatureMainViewModel featureViewModel = featureMainFragment.getFeatureViewModel();
        List list = featureViewModel.apps;
        // While apps is null or empty, progress updates are ignored.
        if (list != null && !list.isEmpty()) {
            // Maps the progress percentage to the index of the app being processed
            int floor = (int) ((float) Math.floor(intValue / (100.0f / list.size())));
            if (floor < 0) {
                floor = 0;
            }
            // With 4 apps, a progress of 100 would give index 4, so it is clamped to the last app;
            // values below zero are clamped to the first.
            if (floor >= list.size()) {
                floor = list.size() - 1;
            }
            Object value = ((kotlinx.coroutines.flow.StateFlow) featureViewModel.getToolType()).getValue();
            ToolType toolType = ToolType.BATTERY;
            kotlinx.coroutines.flow.MutableStateFlow progressText = featureViewModel.progressText;
            // Only the battery and cool tools update currentIcon; other tools leave it unchanged.
            if (value == toolType || ((kotlinx.coroutines.flow.StateFlow) featureViewModel.getToolType()).getValue() == ToolType.COOL) {
                featureViewModel.currentIcon.setValue(((AppModel) list.get(floor)).icon);
                progressText.setValue((floor + 1) + "/" + list.size());
            } else {
                progressText.setValue(((AppModel) list.get(floor)).appName);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
