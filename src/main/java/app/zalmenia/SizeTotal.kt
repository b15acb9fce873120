package app.zalmenia

import com.aldenex.smartcleaner.presentation.screen.feature.game_booster.GameBoosterFragment

/**
 * Progress callback of the boost's work animation: turns the progress (0 to 100) into a position
 * in the installed apps' labels and shows that label as the app being stopped.
 */
class SizeTotal(private val fragment: GameBoosterFragment) : (Int) -> Unit {
    override fun invoke(progress: Int) {
        val viewModel = fragment.getViewModel()
        val labels = viewModel.appLabels
        if (labels.isEmpty()) return
        // With 4 labels each spans 25 points: 60 gives index 2, 100 is clamped to the last one.
        val index = (progress / (100f / labels.size)).toInt().coerceIn(0, labels.size - 1)
        viewModel.textState.value = labels[index]
    }
}
