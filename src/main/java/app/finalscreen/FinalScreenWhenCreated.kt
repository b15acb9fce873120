/*
 * Keeps the final screen's feature list and main button in step with a flow of feature lists while
 * the owner is in a given lifecycle state. Each emission rebuilds the recycler adapter and shows
 * any pending search query. It then sets up either a game layout from the main view model's data
 * state, or a scan-again or clean action chosen from the first feature. Both one-shot values in
 * the main view model are cleared after use, so each applies once; the class wraps the call as a
 * suspend lambda to launch as a coroutine body.
 */
package app.finalscreen

import adapter.BindingAdapter
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.tools.CategoryItem
import app.tools.ToolCategory
import com.aldenex.smartcleaner.R
import com.aldenex.smartcleaner.presentation.screen.final_screen.FinalScreenFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import views.gone

/**
 * Collection stops when the owner drops below state and restarts when it returns, so the flow is
 * collected afresh each time.
 */
internal suspend fun finalScreenWhenCreated(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<List<CategoryItem>>, fragment: FinalScreenFragment) = owner.repeatOnLifecycle(state) {
    flow.collect { list ->
        fragment.binding.recyclerList.adapter = BindingAdapter(list, FinalScreenFeatureItemFactory(fragment))
        val searched = fragment.mainViewModel.searchQuery
        // Clearing the query after showing it keeps later emissions from applying it again; the
        // text already set stays on screen.
        if (searched != "") {
            fragment.binding.secondaryText.text = searched
            fragment.mainViewModel.searchQuery = ""
        }

        // Missing arguments or a missing key count as false, which leads to the non-game branch.
        val isGame = fragment.arguments?.getBoolean("IS_GAME") == true
        if(isGame) {
            val dataState = fragment.mainViewModel.dataState
            if(dataState != null) {
                fragment.binding.buttonSystemCleaning.text = fragment.getString(R.string.banatularyou_dangerous, dataState.label)
                fragment.binding.fourthImage.setImageDrawable(dataState.icon)

                fragment.binding.buttonSystemCleaning.setOnClickListener(CardClickListener(fragment, dataState))

                fragment.binding.header.gone()
                fragment.binding.buttonSkip.gone()
                fragment.binding.animationProgressView.gone()
                fragment.binding.finalScreenGameHeader.visibility = View.VISIBLE
                fragment.binding.buttonBack.visibility = View.VISIBLE

                fragment.mainViewModel.dataState = null
            }
            // This runs on every game emission, even after dataState has been cleared and the
            // setup above was skipped.
            fragment.playIntroAnimations()
        } else {
            // The first entry of the current feature list decides which action the main button offers
            val item = fragment.viewModel.features.asStateFlow().value.firstOrNull()
            // An empty list gives a null item, and a null is never a ToolCategory, so that case
            // takes the clean branch.
            if (item?.category is ToolCategory) {
                val thisFeature = item.feature
                fragment.binding.buttonSystemCleaning.setText(R.string.scanagain)
                fragment.binding.buttonSkip.visibility = View.VISIBLE
                fragment.binding.buttonSystemCleaning.setOnClickListener(GroupAllClickListener(fragment, thisFeature))
            } else {
                fragment.binding.buttonSystemCleaning.setText(R.string.keetoclean)
                fragment.binding.buttonSkip.gone()
                fragment.binding.arrowNext.gone()
                fragment.binding.buttonSystemCleaning.setOnClickListener(GroupCheckListener(fragment))
            }
        }

    }
}

/**
 * The collection above as the coroutine body FinalScreenFragment launches.
 */
class FinalScreenWhenCreated(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<List<CategoryItem>>,
    continuation: kotlin.coroutines.Continuation<*>?,
    private val fragment: FinalScreenFragment,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        finalScreenWhenCreated(owner, state, flow, fragment)
    }
}
