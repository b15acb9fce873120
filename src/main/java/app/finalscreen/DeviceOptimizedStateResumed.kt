/*
 * While the owner is resumed, posts the count held in a shared IntRef to the view model's
 * progress; the class wraps this call as a suspend lambda to launch as a coroutine body.
 */
package app.finalscreen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.repeatOnLifecycle
import com.aldenex.smartcleaner.presentation.screen.final_screen.FinalScreenViewModel
import kotlin.jvm.internal.Ref

/**
 * The block reruns on every return to RESUMED, so each resume posts whatever count.element holds
 * at that moment, using postValue.
 */
internal suspend fun deviceOptimizedStateResumed(owner: LifecycleOwner, viewModel: FinalScreenViewModel, count: Ref.IntRef) = owner.repeatOnLifecycle(
    Lifecycle.State.RESUMED) {
    (viewModel.progress as MutableLiveData<Int>).postValue(count.element)
}

/**
 * Posts the score computed on resume while the screen stays resumed; the coroutine body
 * FinalScreenFragment launches.
 */
class DeviceOptimizedStateResumed(
    private val owner: LifecycleOwner,
    continuation: kotlin.coroutines.Continuation<*>?,
    private val viewModel: FinalScreenViewModel,
    private val count: Ref.IntRef,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        deviceOptimizedStateResumed(owner, viewModel, count)
    }
}
