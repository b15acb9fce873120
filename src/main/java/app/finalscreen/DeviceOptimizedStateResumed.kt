package app.finalscreen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.repeatOnLifecycle
import com.aldenex.smartcleaner.presentation.screen.final_screen.FinalScreenViewModel
import kotlin.jvm.internal.Ref

/**
 * Re-posts count.element on every resume; the cast throws if progress is not a MutableLiveData.
 */
internal suspend fun deviceOptimizedStateResumed(owner: LifecycleOwner, viewModel: FinalScreenViewModel, count: Ref.IntRef) = owner.repeatOnLifecycle(
    Lifecycle.State.RESUMED) {
    (viewModel.progress as MutableLiveData<Int>).postValue(count.element)
}
