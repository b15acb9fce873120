package diff;

import app.feature.model2.FeatureMoreModel;

import java.util.List;

import model.ListDiffCallback;

/**
 * The diff of the nested lists of a group row; the same rules as the main list's.
 */
public final class CallbackUtils extends ListDiffCallback {
    public CallbackUtils(List<? extends FeatureMoreModel> oldList, List<? extends FeatureMoreModel> newList) {
        super(oldList, newList);
    }
}
