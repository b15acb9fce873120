package app.finalscreen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.aldenex.smartcleaner.presentation.screen.final_screen.FinalScreenFragment
import kotlinx.coroutines.flow.Flow

internal suspend fun finalScreenWhenStarted(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<Int>, fragment: FinalScreenFragment) = owner.repeatOnLifecycle(state) {
    // Shows step minus one out of a fixed 13, so an emitted 1 displays as 0.
    flow.collect { step ->
        fragment.binding.animationProgressView.setStepText("${step - 1}", "13")
    }
}
