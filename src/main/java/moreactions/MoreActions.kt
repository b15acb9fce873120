package moreactions

import adapter.BaseViewHolder
import adapter.BindingAdapter
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.more.coroutines.ItemTypeOrdinal
import app.more.coroutines.MoreAdapterFactory
import com.aldenex.smartcleaner.presentation.screen.more.MoreFragment
import com.aldenex.smartcleaner.presentation.screen.more.items.MoreItem
import kotlinx.coroutines.flow.Flow

/**
 * Shows the rows of items while owner is at least state: the first list creates the adapter,
 * later lists replace its rows.
 */
@Suppress("UNCHECKED_CAST")
suspend fun launchWhenStartedAction(owner: LifecycleOwner, state: Lifecycle.State, items: Flow<List<MoreItem>>, fragment: MoreFragment) {
    owner.repeatOnLifecycle(state) {
        items.collect { list ->
            val adapter = fragment.adapter
            if (adapter != null) {
                adapter.updateItems(list, true)
            } else {
                fragment.adapter = BindingAdapter(
                    list,
                    MoreAdapterFactory(fragment) as (ViewGroup, Int) -> BaseViewHolder<*>,
                    null,
                    ItemTypeOrdinal.INSTANCE as (MoreItem) -> Int,
                )
                fragment.binding.recyclerView.adapter = fragment.adapter
            }
        }
    }
}

/**
 * Counts each time the More tab comes to the front, so bumpLevel raises the level once per visit.
 */
suspend fun repeatOnResumedAction(fragment: MoreFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        fragment.moreViewModel.updateCount++
    }
}
