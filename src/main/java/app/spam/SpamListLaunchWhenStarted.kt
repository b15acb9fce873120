/*
 * Keeps the spam app list in step with a flow of AppModel lists while the lifecycle is at least
 * minActiveState. Each emission first reports the checked count against the total. It then passes
 * the list to the fragment's single adapter, creating that adapter on first use, and attaches the
 * adapter to the recycler view if none is attached yet.
 */
package app.spam

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.model2.AppModel
import adapter.BaseViewHolder
import adapter.BindingAdapter
import android.view.ViewGroup
import com.aldenex.smartcleaner.presentation.screen.feature.spam.SpamFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

suspend fun SpamFragment.spamlistLaunchWhenStarted(
	lifecycleOwner: LifecycleOwner,
	minActiveState: Lifecycle.State,
	flow: Flow<List<AppModel>>
) {
	lifecycleOwner.repeatOnLifecycle(minActiveState) {
		flow.collect {list ->
			val mainList = list
				.filter { it.isChecked }
			// For 5 apps with 2 checked, this calls updateSelection(2, 5).
			updateSelection(mainList.size, list.size)
			var listAdapter = adapter
			if (listAdapter != null) {
				listAdapter.update(list, true)
			} else {
				listAdapter = BindingAdapter(list, SpamAdapterFactory(this@spamlistLaunchWhenStarted) as (ViewGroup, Int) -> BaseViewHolder<*>)
			}
			adapter = listAdapter
			if (binding.recyclerList.adapter == null)
				binding.recyclerList.adapter = adapter
		}
	}
}

class SpamListLaunchWhenStarted(
	private val lifecycleOwner: LifecycleOwner,
	private val minActiveState: Lifecycle.State,
	private val flow: Flow<List<AppModel>>,
	private val fragment: SpamFragment,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(coroutineScope: CoroutineScope) = fragment.spamlistLaunchWhenStarted(lifecycleOwner, minActiveState, flow)
}
