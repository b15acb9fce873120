/*
 * Click action that navigates to the sort destination, passing the view model's current sort order
 * in a Bundle under the key SORTED_TYPE.
 */
package feature.more.actions;

import android.os.Bundle;

import app.ui.click.Action;
import app.ui.common.FragmentUtilsKt;
import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreFragment;

public final class NavigateToSortAction extends Action {
    public final FeatureMoreFragment fragment;

    public NavigateToSortAction(FeatureMoreFragment featureMoreFragment) {
        this.fragment = featureMoreFragment;
    }

    @Override // app.feature.action.Action
    public final void run() {
        FeatureMoreFragment featureMoreFragment = this.fragment;
        Bundle bundle = new Bundle();
        FeatureMoreFragment featureMoreFragment2 = this.fragment;
        int i = FeatureMoreFragment.unset;
        // The sort order must be Serializable to go into the Bundle, and the receiving screen has
        // to read it back with this same key.
        bundle.putSerializable("SORTED_TYPE", featureMoreFragment2.getViewModel().sortOrder);
        FragmentUtilsKt.navigate(featureMoreFragment, 2131361858, bundle);
    }
}
