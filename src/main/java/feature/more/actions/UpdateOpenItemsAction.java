/*
 * Expands or collapses the children of one row in the shared result list. Bound to a
 * FeatureMoreFragment and given to SelectableViewHolder, it takes an open flag, the row position
 * and the children. It edits a mutable copy of resultsLiveData and publishes that copy. Opening
 * splices the children in after the row; closing removes, for each child, the first entry with the
 * same absolute path.
 */
package feature.more.actions;

import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreViewModel;

import app.feature.model2.FeatureMoreModel;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

public final class UpdateOpenItemsAction extends FunctionReferenceImpl implements Function3 {
    public UpdateOpenItemsAction(Object obj) {
        super(3, obj, FeatureMoreFragment.class, "isOpenItem", "isOpenItem(ZILjava/util/List;)V", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list;
        boolean isOpen = ((Boolean) obj).booleanValue();
        int position = ((Number) obj2).intValue();
        List list2 = (List) obj3;
        FeatureMoreFragment featureMoreFragment = (FeatureMoreFragment) this.receiver;
        int i = FeatureMoreFragment.unset;
        // A null child list does nothing at all, not even a republish.
        if (list2 != null) {
            FeatureMoreViewModel viewModel = featureMoreFragment.getMoreViewModel();
            List<FeatureMoreModel> value = viewModel.resultsLiveData.getValue();
            if (value != null) {
                // toMutableList makes a separate list, so the edits below do not alter the list
                // the LiveData currently holds.
                list = CollectionsKt.toMutableList(value);
            } else {
                list = null;
            }
            if (list != null) {
                // position + 1 must not exceed the list size, or addAll throws
                // IndexOutOfBoundsException. For example, row 2 with three children puts them at
                // indices 3, 4 and 5 and shifts the later rows down.
                if (isOpen) {
                    // opening inserts the children right after the item
                    list.addAll(position + 1, list2);
                } else if (!isOpen) {
                    // closing removes each child, matched by absolute path
                    for (FeatureMoreModel it : (List<FeatureMoreModel>) list2) {
                        // The search runs over the current LiveData value, not the copy being
                        // edited, and stops at the first path match.
                        List<FeatureMoreModel> value2 = viewModel.resultsLiveData.getValue();
                        FeatureMoreModel match = null;
                        if (value2 != null) {
                            for (FeatureMoreModel candidate : value2) {
                                File file = candidate.file;
                                String path = file != null ? file.getAbsolutePath() : null;
                                File itFile = it.file;
                                // areEqual treats two null paths as equal, so a child without a
                                // file matches the first entry that also has no file.
                                if (Intrinsics.areEqual(path, itFile != null ? itFile.getAbsolutePath() : null)) {
                                    match = candidate;
                                    break;
                                }
                            }
                        }
                        // The match comes from the original list, whose entries the copy also
                        // holds, so remove takes that entry out. A null match changes nothing
                        // unless the list contains a null.
                        TypeIntrinsics.asMutableList(list).remove(match);
                    }
                }
            }
            // This runs even when the copy is null, which happens when there were no results, so
            // null is published in that case.
            viewModel.resultsLiveData.setValue(list);
        }
        return Unit.INSTANCE;
    }
}
