/*
 * Handles a sort result delivered as a key and a Bundle, then re-sorts the view model's result
 * list and publishes it. The SortType comes from the bundle's SORTED_TYPE entry, falling back to
 * the view model's sortOrder, and is saved back as the new sortOrder. Its ordinal picks one of
 * four comparators to build a sorted copy of the top-level list. For ordinals 0 and 1 taken from
 * the bundle, each item is also copied and its duplicatedFiles children are sorted by name. The
 * result always replaces resultsLiveData, as an empty list when there were no results.
 */
package feature.more.actions;

import android.os.Build;
import android.os.Bundle;

import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreViewModel;

import app.feature.model2.FeatureMoreModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import sorting.SortType;

public final class SortAndLoadAction extends Lambda implements Function2 {
    public final FeatureMoreFragment fragment;

    @Override
    public final Object invoke(Object p0, Object p1) {
        String resultKey = (String) p0;
        Bundle bundle = (Bundle) p1;
        // The key itself is not used; only the bundle's content matters.
        Intrinsics.checkNotNullParameter(resultKey, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        FeatureMoreViewModel viewModel = this.fragment.getMoreViewModel();
        Serializable serializable = null;
        try {
            // API 33 added the typed getSerializable overload, so older versions use the untyped
            // call with a cast instead.
            serializable = Build.VERSION.SDK_INT >= 33
                    ? bundle.getSerializable("SORTED_TYPE", SortType.class)
                    : (SortType) bundle.getSerializable("SORTED_TYPE");
        } catch (Exception e) {
            // an unreadable value keeps the current sort order
        }
        SortType fromKey = (SortType) serializable;
        // A null fromKey reapplies the stored sortOrder. That stored value must not be null, or
        // ordinal() below throws.
        SortType sortType = fromKey == null ? viewModel.sortOrder : fromKey;
        viewModel.sortOrder = sortType;
        List<FeatureMoreModel> list = null;
        // Ordinals 0 to 3 map to name ascending, name descending, size descending and size
        // ascending. Any other constant throws NoWhenBranchMatchedException.
        switch (sortType.ordinal()) {
            case 0:
                // Each branch sorts a new list built from the current LiveData value; a null value
                // leaves list null.
                List<FeatureMoreModel> value = viewModel.resultsLiveData.getValue();
                if (value != null) {
                    list = CollectionsKt.sortedWith(value, new NameAscComparator());
                }
                break;
            case 1:
                List<FeatureMoreModel> value2 = viewModel.resultsLiveData.getValue();
                if (value2 != null) {
                    list = CollectionsKt.sortedWith(value2, new NameDescComparator());
                }
                break;
            case 2:
                List<FeatureMoreModel> value4 = viewModel.resultsLiveData.getValue();
                if (value4 != null) {
                    list = CollectionsKt.sortedWith(value4, new SizeDescComparator());
                }
                break;
            case 3:
                List<FeatureMoreModel> value5 = viewModel.resultsLiveData.getValue();
                if (value5 != null) {
                    list = CollectionsKt.sortedWith(value5, new SizeAscComparator());
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        if (list != null) {
            // toMutableList gives a list that the set calls below can write into.
            list = CollectionsKt.toMutableList(list);
        }
        // With no results yet, the list becomes an empty one, so observers receive a non-null
        // value.
        if (list == null) {
            list = new ArrayList<>();
        }
        // the children of each item are only re-sorted for a newly chosen order
        SortType sortType22 = fromKey;
        // Shifts the ordinal by one so that -1 means no bundle value. Ordinal 0 gives 1, which
        // sorts children with NameAscComparator; ordinal 1 gives 2, which uses
        // ChildNameDescComparator. Size orders leave the children as they are.
        int i4 = sortType22 == null ? -1 : sortType22.ordinal() + 1;
        if (i4 == 1) {
            int size3 = list.size();
            for (int i5 = 0; i5 < size3; i5++) {
                // The slot is overwritten with the result of FeatureMoreModel.copy, and that
                // result, not the earlier reference, receives the sorted children.
                list.set(i5, FeatureMoreModel.copy(list.get(i5)));
                List<FeatureMoreModel> list4 = list.get(i5).duplicatedFiles;
                // A null child list stays null; otherwise the sorted children are made mutable
                // before being stored.
                list.get(i5).duplicatedFiles = list4 != null ? CollectionsKt.toMutableList(CollectionsKt.sortedWith(list4, new NameAscComparator())) : null;
            }
        } else if (i4 == 2) {
            int size4 = list.size();
            for (int i6 = 0; i6 < size4; i6++) {
                list.set(i6, FeatureMoreModel.copy(list.get(i6)));
                List<FeatureMoreModel> list5 = list.get(i6).duplicatedFiles;
                list.get(i6).duplicatedFiles = list5 != null ? CollectionsKt.toMutableList(CollectionsKt.sortedWith(list5, new ChildNameDescComparator())) : null;
            }
        }
        // The list is published even when the order is unchanged, so observers always get the
        // re-sorted result.
        viewModel.resultsLiveData.setValue(list);
        return Unit.INSTANCE;
    }

    public SortAndLoadAction(FeatureMoreFragment featureMoreFragment) {
        super(2);
        this.fragment = featureMoreFragment;
    }
}
