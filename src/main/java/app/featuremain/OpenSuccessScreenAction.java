/*
 * Success-screen callback that picks the next feature state from the view model's mode. It then
 * shows an ad through the success fragment's AdController and hands it SuccessReloadAction, which
 * calls goBack on that success fragment.
 */
package app.featuremain;

import androidx.fragment.app.FragmentActivity;

import com.aldenex.smartcleaner.presentation.screen.feature.main.FeatureMainFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.main.FeatureMainViewModel;
import com.aldenex.smartcleaner.presentation.screen.success.SuccessFragment;

import ads.coroutines.AdController;
import app.category.Category;

public final class OpenSuccessScreenAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FeatureMainFragment fragment;

    public OpenSuccessScreenAction(FeatureMainFragment featureMainFragment) {
        super(1);
        this.fragment = featureMainFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SuccessFragment successFragment = (SuccessFragment) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(successFragment, "$this$openSuccessScreen");
        FeatureMainFragment featureMainFragment = this.fragment;
        int i = FeatureMainFragment.featureId;
        FeatureMainViewModel featureViewModel = featureMainFragment.getFeatureViewModel();
        // In image mode the state becomes Image; in every other case it becomes Audio.
        if (featureViewModel.imageMode) {
            kotlinx.coroutines.flow.MutableStateFlow state = featureViewModel.state;
            Category.Image image = Category.Image.INSTANCE;
            state.setValue(image);
        } else {
            // Clearing the state to null first makes the Audio assignment a real change even when
            // the state already holds Audio, since MutableStateFlow ignores writes equal to its
            // value. A slow collector may still never see the null.
            featureViewModel.state.setValue(null);
            kotlinx.coroutines.flow.MutableStateFlow state2 = featureViewModel.state;
            Category.Audio audio = Category.Audio.INSTANCE;
            state2.setValue(audio);
        }
        // The ad controller comes from the success fragment, not the feature fragment, and the ad
        // is shown over the success fragment's activity.
        AdController adController = successFragment.getAppManager().adController;
        FragmentActivity requireActivity = successFragment.requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        adController.show(requireActivity, new SuccessReloadAction(successFragment));
        return kotlin.Unit.INSTANCE;
    }
}
