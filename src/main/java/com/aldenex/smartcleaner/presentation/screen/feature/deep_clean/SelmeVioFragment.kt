/*
 * setupViews wires each of the five rows to open its scan type and starts the state icons. Two
 * icons are driven here by collecting the view model's StateFlows while the view is started. The
 * other three are handed to launcher objects along with the view's lifecycle owner, the STARTED
 * state and this fragment. All the coroutines run in the view's lifecycle scope, so they end when
 * the view is destroyed.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.deep_clean

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui.common.runAndNavigateByType
import com.aldenex.smartcleaner.R
import com.aldenex.smartcleaner.presentation.screen.factory.ViewBindingFragment
import databinding.FragmentDeepCleanBinding
import datamanager.ScanType
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import selmevio.EmptyFoldersStatusLauncher
import selmevio.SimilarPhotosStatusLauncher
import selmevio.SocialMediasStatusLauncher

/**
 * The deep-clean hub (action_searchMedia): one row per file tool with its state, a warning while
 * the tool is due and a check once it was used; a row opens its tool.
 */
class SelmeVioFragment : ViewBindingFragment<FragmentDeepCleanBinding>(FragmentDeepCleanBinding::inflate) {
    /**
     * A getter, not a stored field. Each read asks ViewModelProvider, which returns the same
     * instance while this fragment lives, so all the rows and icons share one view model.
     */
    val viewModel: SelmeVioViewModel
        get() = ViewModelProvider(this)[SelmeVioViewModel::class.java]

    override fun setupViews() {
        val vm = viewModel
        row(binding.largeFiles, ScanType.LARGE_FILES)
        row(binding.duplicatedFiles, ScanType.DUPLICATED_FILES)
        row(binding.similarPhotos, ScanType.SIMILAR_PHOTOS)
        row(binding.emptyFolders, ScanType.EMPTY_FOLDERS)
        row(binding.socialMedias, ScanType.SOCIAL_MEDIAS)
        val owner = viewLifecycleOwner
        // The state passed to the three launchers. It matches the STARTED state that status uses
        // for the other two icons.
        val state = Lifecycle.State.STARTED
        status(binding.largeFilesStatus, vm.largeFilesState)
        status(binding.duplicatedFilesStatus, vm.duplicatedFilesState)
        // Each launcher gets its own coroutine in the view's lifecycle scope, which is cancelled
        // when the view is destroyed.
        owner.lifecycleScope.launch { SimilarPhotosStatusLauncher(owner, state, vm.similarPhotosState, this@SelmeVioFragment).launch() }
        owner.lifecycleScope.launch { EmptyFoldersStatusLauncher(owner, state, vm.emptyFoldersState, this@SelmeVioFragment).launch() }
        owner.lifecycleScope.launch { SocialMediasStatusLauncher(owner, state, vm.socialMediaState, this@SelmeVioFragment).launch() }
    }

    private fun row(row: View, type: ScanType) {
        // The block handed to runAndNavigateByType is empty, so the click adds no work of its own
        // beyond that call.
        row.setOnClickListener { runAndNavigateByType(type) {} }
    }

    private fun status(view: ImageView, flow: StateFlow<Boolean>) {
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // repeatOnLifecycle starts collect each time the view reaches STARTED and cancels it
            // when the view drops below that. On each restart the StateFlow re-delivers its
            // current value, so the icon is redrawn with the latest state, for example after the
            // screen comes back from the background.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { loadIcon(view, it) } }
        }
    }

    /** The state icon of a tool: a warning while it is due, a check once it was used. */
    fun loadIcon(view: View, isDue: Boolean) {
        (view as ImageView).setImageResource(if (isDue) R.drawable.ic_state_warning else R.drawable.ic_state_ok)
    }
}
