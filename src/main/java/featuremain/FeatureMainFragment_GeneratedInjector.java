package featuremain;

import com.aldenex.smartcleaner.presentation.screen.feature.main.FeatureMainFragment;

/**
 * Implemented by the fragment component; Hilt_FeatureMainFragment casts its generated component to this
 * and hands it the fragment to inject.
 */
public interface FeatureMainFragment_GeneratedInjector {
    void injectFeatureMainFragment(FeatureMainFragment fragment);
}
