package featuremore;

import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreFragment;

/**
 * Implemented by the fragment component; Hilt_FeatureMoreFragment casts its generated component to this
 * and hands it the fragment to inject.
 */
public interface FeatureMoreFragment_GeneratedInjector {
    void injectFeatureMoreFragment(FeatureMoreFragment fragment);
}
