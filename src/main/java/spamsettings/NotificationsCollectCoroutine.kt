package spamsettings

import adapter.BaseViewHolder
import adapter.BindingAdapter
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import app.spam2.LimitOrdinalKey
import app.spam2.SpamAdapterFactory
import app.spam2.SpamDiffCallbackFactory
import app.status.StatusItem
import com.aldenex.smartcleaner.presentation.screen.feature.spam.settings.SpamSettingsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Shows the spam settings rows while the view is at least in [state]: the first list creates the
 * adapter (view type = the row's StatusType ordinal), later lists update it.
 */
class NotificationsCollectCoroutine(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<List<StatusItem>>,
    private val fragment: SpamSettingsFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        owner.repeatOnLifecycle(state) {
            flow.collect { list ->
                val current = fragment.adapter
                if (current != null) {
                    current.updateItems(list, false)
                } else {
                    // The row factories are Java functions of Object; the casts give them their types.
                    val created = BindingAdapter(
                        list,
                        SpamAdapterFactory(list, fragment) as (ViewGroup, Int) -> BaseViewHolder<*>,
                        SpamDiffCallbackFactory.INSTANCE as (List<StatusItem>, List<StatusItem>) -> DiffUtil.Callback,
                        LimitOrdinalKey.INSTANCE as (StatusItem) -> Int,
                    )
                    fragment.adapter = created
                    SpamSettingsFragment.getBinding(fragment).resultList.adapter = created
                }
            }
        }
    }
}
