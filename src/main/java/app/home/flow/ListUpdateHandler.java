/*
 * Pushes each new list of home-screen items into the fragment's RecyclerView adapter. On first use
 * it creates the adapter, with ViewHolderFactory building the rows, and it attaches the adapter
 * only if the RecyclerView has none yet; a null list is ignored.
 */
package app.home.flow;

import com.aldenex.smartcleaner.presentation.screen.home.HomeFragment;

import java.util.List;

import adapter.BindingAdapter;
import app.ui.binding.HomeFragmentBinding;
import items.ListItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListUpdateHandler extends Lambda<Unit> implements Function1<List<ListItem>, Unit> {
    public final HomeFragment homeFragment;

    @Override
    public final Unit invoke(List<ListItem> obj) {
        List<ListItem> list = (List) obj;
        if (list != null) {
            HomeFragment homeFragment = this.homeFragment;
            BindingAdapter<ListItem> bindingAdapter = homeFragment.adapter;
            if (bindingAdapter != null) {
                // An adapter that already exists is updated in place with the new items.
                bindingAdapter.updateItems(list, true);
            }
            BindingAdapter<ListItem> bindingAdapter2 = homeFragment.adapter;
            if (bindingAdapter2 == null) {
                // On the first non-null list there is no adapter yet, so one is built already
                // holding that list and no updateItems call is needed.
                bindingAdapter2 = new BindingAdapter<>(list, new ViewHolderFactory(homeFragment), null, null, 12);
            }
            homeFragment.adapter = bindingAdapter2;
            // Checks the view's own adapter rather than the field, so later lists reuse the
            // existing attachment instead of setting the adapter again.
            if (((HomeFragmentBinding) homeFragment.getViewBinding()).recyclerView.getAdapter() == null) {
                ((HomeFragmentBinding) homeFragment.getViewBinding()).recyclerView.setAdapter(homeFragment.adapter);
            }
        }
        return Unit.INSTANCE;
    }

    public ListUpdateHandler(HomeFragment homeFragment) {
        super(1);
        this.homeFragment = homeFragment;
    }
}
