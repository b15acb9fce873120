/*
 * Loads the view model's features and publishes at most the first six as its features list; the
 * class wraps this as a suspend lambda to launch as a coroutine body.
 */
package app.finalscreen

import app.tools.CategoryItem
import com.aldenex.smartcleaner.presentation.screen.final_screen.FinalScreenViewModel

internal suspend fun loadFeatureList(viewModel: FinalScreenViewModel) {
    val all = viewModel.loadFeatures()
    val categories = mutableListOf<CategoryItem>()

    // An entry is kept only while its index is below 6: ten loaded items keep indices 0 to 5, six
    // in all; an empty load publishes an empty list.
    all.forEachIndexed { count, categoryItem ->
        if (count < 6) {
            categories.add(categoryItem)
        }
    }
    viewModel.features.value = categories
}

/**
 * The loading above as the coroutine body FinalScreenFragment launches.
 */
class FeatureListLoader(
    private val viewModel: FinalScreenViewModel,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadFeatureList(viewModel)
}
