/*
 * Pushes each new result list into the fragment's RecyclerView. The first non-null list builds a
 * BindingAdapter wired with ItemViewHolderFactory, ListDiffCallbackFactory and ItemKeySelector and
 * stores it on the fragment. Later lists go through updateItems on that same adapter, and a null
 * list is ignored.
 */
package feature.more.actions;

import adapter.BindingAdapter;

import app.ui.binding.FeatureMoreBinding;

import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FileListUpdater extends Lambda implements Function1 {
    public final FeatureMoreFragment fragment;

    @Override
    public final Object invoke(Object p0) {
        List it = (List) p0;
        if (it != null) {
            FeatureMoreFragment featureMoreFragment = this.fragment;
            BindingAdapter bindingAdapter = featureMoreFragment.adapter;
            // the first list creates the adapter, later lists update it
            if (bindingAdapter != null) {
                bindingAdapter.updateItems(it, false);
            } else {
                bindingAdapter = new BindingAdapter(it, new ItemViewHolderFactory(featureMoreFragment), ListDiffCallbackFactory.INSTANCE, ItemKeySelector.INSTANCE);
            }
            // Stored back on the fragment so the next list reuses this adapter instead of building
            // another one.
            featureMoreFragment.adapter = bindingAdapter;
            // Attaches only when the RecyclerView has no adapter, so a freshly bound view gets the
            // stored adapter while an already attached one is not reset.
            if (((FeatureMoreBinding) featureMoreFragment.getBinding()).recyclerView.getAdapter() == null) {
                ((FeatureMoreBinding) featureMoreFragment.getBinding()).recyclerView.setAdapter(featureMoreFragment.adapter);
            }
        }
        return Unit.INSTANCE;
    }

    public FileListUpdater(FeatureMoreFragment featureMoreFragment) {
        super(1);
        this.fragment = featureMoreFragment;
    }
}
