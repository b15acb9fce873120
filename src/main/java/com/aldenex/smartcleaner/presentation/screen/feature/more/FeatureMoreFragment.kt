/*
 * Drives one file tool screen from its ScanType. setupViews reads the type from the arguments once
 * and sends the game booster and the browser to their own screens. For every other type it wires
 * the buttons to action classes and starts collectors tied to the view's lifecycle.
 * checkStorageAccess is the gate: with access the scan starts, and without it the permission panel
 * shows; the permission result and onResume run the check again. The view model's loadState drives
 * render, which switches panels, runs a two-second clean progress at WORKS and shows the ad once
 * at SHOW_INTER before the success screen. The selection lives in the view model's selectedItems,
 * and the companion's static wrappers let the Java action classes call in.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.more

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.webkit.MimeTypeMap
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import adapter.BindingAdapter
import app.feature.model2.FeatureMoreModel
import app.ui.binding.FeatureMoreBinding
import app.ui.common.navigateToFeature
import app.ui.common.navigateToSuccess
import com.aldenex.smartcleaner.R
import com.aldenex.smartcleaner.presentation.screen.success.SuccessFragment
import datamanager.ScanType
import feature.more.actions.FileListUpdater
import feature.more.actions.LabelCollector
import feature.more.actions.NavigateToSortAction
import feature.more.actions.OpenSuccessScreenAction
import feature.more.actions.ProgressStarter
import feature.more.actions.RequestStoragePermissionAction
import feature.more.actions.RunButtonStateStarter
import feature.more.actions.ShowInterstitialOnAnimationEnd
import feature.more.actions.SortAndLoadAction
import feature.more.actions.StatusTextStarter
import feature.more.actions.SummaryCollector
import feature.more.actions.UpdateStatusAction
import java.io.File
import kotlinx.coroutines.launch
import state.ScreenState

/**
 * The file tools screen (large files, duplicates, similar photos, empty folders, social media
 * files, applications), opened with its ScanType under "FEATURE_MORE_TYPE": storage access, the
 * scan with its progress, the list (sort, expand, select, open), the clean or uninstall, the
 * interstitial step and the success screen.
 */
class FeatureMoreFragment : Hilt_FeatureMoreFragment<FeatureMoreBinding>(FeatureMoreBinding::inflate) {
    /** The list's adapter; FileListUpdater creates it with the first results. */
    @JvmField
    var adapter: BindingAdapter<FeatureMoreModel>? = null

    /** The legacy storage permissions below API 30; the answer starts the scan when granted. */
    @JvmField
    var permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // The granted map is not read; access is checked again through checkStorageAccess.
            // This only happens while the fragment is added and has a view, since render touches
            // the binding and the answer can arrive after the view is gone.
            if (isAdded && view != null) checkStorageAccess()
        }

    /**
     * The running clean animator, or null. startCleanAnimation uses it to avoid starting a second
     * progress, and finishAnimations clears it.
     */
    private var workAnimator: Animator? = null
    /**
     * Set on the first SHOW_INTER render, so the ad and the navigation run once per fragment
     * instance even when loadState emits SHOW_INTER again.
     */
    private var interstitialShown = false

    /**
     * ViewModelProvider(this) returns the same instance from the fragment's store on every call,
     * so this getter and its three aliases below all reach one shared view model.
     */
    val viewModel: FeatureMoreViewModel
        get() = ViewModelProvider(this)[FeatureMoreViewModel::class.java]
    val moreViewModel: FeatureMoreViewModel
        get() = viewModel
    val screenViewModel: FeatureMoreViewModel
        get() = viewModel
    val featureMoreViewModel: FeatureMoreViewModel
        get() = viewModel

    override fun setupViews() {
        val vm = viewModel
        // The type is taken from the arguments only while the view model holds none, so a
        // recreated view keeps the existing type instead of initialising again.
        if (vm.featureType.value == null) vm.initFeature(arguments)
        val type = vm.featureType.value
        // The game booster and the browser have their own screens.
        if (isForwarded) {
            // Navigation replaces this screen. The early return leaves the views unwired, and no
            // scan or access check starts.
            findNavController().navigate(
                if (type == ScanType.GAME_BOOSTER) R.id.action_featureMore_gameBooster else R.id.action_featureMore_browser
            )
            return
        }
        // titleOf gives the five social media types one title; null and any unlisted type get the
        // large files title.
        setFeatureTitle(titleOf(type))
        binding.textStatus.text = getString(statusOf(type))
        // The application type gets its own list title and no run button; every other type uses
        // its screen title for the list.
        binding.textListTitle.text = getString(if (type == ScanType.APPLICATION) R.string.list_title_apps else titleOf(type))
        binding.runButton.isVisible = type != ScanType.APPLICATION
        binding.buttonAction.setOnClickListener(RequestStoragePermissionAction(this))
        binding.buttonSort.setOnClickListener(NavigateToSortAction(this))
        binding.runButton.setOnClickListener(UpdateStatusAction(this))
        // The results are observed with the view's lifecycle, so updates stop at onDestroyView,
        // where adapter is dropped. Each emission goes through a new FileListUpdater.
        vm.resultsLiveData.observe(viewLifecycleOwner) { FileListUpdater(this).invoke(it) }
        // The sort screen answers under SORTED_TYPE. Registering again on each setupViews replaces
        // the earlier listener for that key.
        setFragmentResultListener("SORTED_TYPE") { key, bundle -> SortAndLoadAction(this).invoke(key, bundle) }

        // The collectors below are launched in the view's lifecycle scope, so each ends when the
        // view is destroyed; each is also handed STARTED for its own collection.
        val owner = viewLifecycleOwner
        val state = Lifecycle.State.STARTED
        owner.lifecycleScope.launch { ProgressStarter(owner, state, vm._progress, this@FeatureMoreFragment).start() }
        owner.lifecycleScope.launch { StatusTextStarter(owner, state, vm.searchText, this@FeatureMoreFragment).start() }
        owner.lifecycleScope.launch { LabelCollector(owner, state, vm.pendingAction, this@FeatureMoreFragment).collect() }
        owner.lifecycleScope.launch { RunButtonStateStarter(owner, state, vm._selectedSizeText, this@FeatureMoreFragment).start() }
        owner.lifecycleScope.launch { SummaryCollector(owner, state, vm._totalSizeText, this@FeatureMoreFragment).collect() }
        owner.lifecycleScope.launch {
            // repeatOnLifecycle restarts both collections each time the view reaches STARTED and
            // cancels them below it. loadState runs in a child launch because the emptyMessage
            // collect suspends for as long as the block runs.
            owner.repeatOnLifecycle(state) {
                launch { vm.loadState.collect { render(it) } }
                vm.emptyMessage.collect {
                    // An empty message hides the text view; any other text shows it.
                    binding.textEmpty.text = it
                    binding.textEmpty.isVisible = it.isNotEmpty()
                }
            }
        }
        // This runs last, so the observers and collectors are in place before a scan can start.
        checkStorageAccess()
    }

    /**
     * The check runs again only while no scan state exists and the type is not forwarded, so
     * returning to a running or finished scan leaves it as it is.
     */
    override fun onResume() {
        super.onResume()
        // back from the all-files access settings
        if (view != null && viewModel.loadState.value == null && !isForwarded) checkStorageAccess()
    }

    /**
     * True for the two types that setupViews hands to other screens.
     */
    private val isForwarded: Boolean
        get() = viewModel.featureType.value.let { it == ScanType.GAME_BOOSTER || it == ScanType.BROWSER }

    /**
     * APPLICATION needs no storage access. From API 30 on, the all-files access flag decides;
     * below that, only the READ_EXTERNAL_STORAGE grant does.
     */
    private fun hasStorageAccess(): Boolean =
        viewModel.featureType.value == ScanType.APPLICATION ||
            if (Build.VERSION.SDK_INT >= 30) {
                Environment.isExternalStorageManager()
            } else {
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED
            }

    private fun checkStorageAccess() {
        // Without access, render with a null state shows the permission panel, because
        // statePermission is visible only when loadState is null and access is missing.
        if (hasStorageAccess()) startAnimations() else render(viewModel.loadState.value)
    }

    /** Starts the scan and its progress once storage access is there; a finished scan stays. */
    fun startAnimations() {
        val vm = viewModel
        // Only a null loadState starts work, so repeated calls from onResume or from the
        // permission answer never start a second scan. The scan is started before the search.
        if (vm.loadState.value == null) {
            vm.startScan(requireContext())
            vm.startSearch(requireContext())
        }
    }

    /**
     * Visibility: null with no access shows the permission panel, and null with access shows none
     * of the four. LIST and END both show the list, and WORKS and SHOW_INTER both show the work
     * panel.
     */
    private fun render(state: ScreenState?) {
        val binding = binding
        binding.statePermission.isVisible = state == null && !hasStorageAccess()
        binding.stateActive.isVisible = state == ScreenState.ACTIVE
        binding.stateList.isVisible = state == ScreenState.LIST || state == ScreenState.END
        binding.stateWork.isVisible = state == ScreenState.WORKS || state == ScreenState.SHOW_INTER
        // Both side effects guard against repeats, because render runs again whenever loadState is
        // collected anew.
        when (state) {
            ScreenState.WORKS -> startCleanAnimation()
            ScreenState.SHOW_INTER -> showInterstitial()
            else -> {}
        }
    }

    fun setFeatureTitle(titleRes: Int) {
        binding.textTitle.text = getString(titleRes)
    }

    /** The clean's progress; at its end the selection is deleted and the interstitial step follows. */
    fun startCleanAnimation() {
        // A second WORKS render would otherwise restart the progress from zero.
        if (workAnimator != null) return
        // The progress goes from 0 to 1000 over 2000 ms, which is 500 units per second.
        workAnimator = ObjectAnimator.ofInt(binding.progressWork, "progress", 0, 1000).apply {
            duration = 2000L
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The end can come after the view is gone; the hand-off is skipped then, since
                    // the action works on the fragment's views.
                    if (view != null) ShowInterstitialOnAnimationEnd(this@FeatureMoreFragment).invoke(animation)
                }
            })
            start()
        }
    }

    private fun showInterstitial() {
        if (interstitialShown) return
        interstitialShown = true
        val vm = viewModel
        // An empty result shows the empty message as the title; any other result shows size_freed
        // filled with the selected size text.
        val title = if (vm.isEmptyResult) vm.emptyMessage.value else getString(R.string.size_freed, vm.selectedSizeText.value)
        appManager.adController.show(requireActivity()) {
            // The success screen's callback receives the SuccessFragment and passes it through
            // OpenSuccessScreenAction, which leads on to openNextScreen.
            navigateToSuccess(title) { OpenSuccessScreenAction(this@FeatureMoreFragment).invoke(this as SuccessFragment) }
        }
    }

    fun deleteApp(packageName: String) {
        // ACTION_DELETE with a package: URI asks the system to uninstall that package; no result
        // is awaited here.
        startActivity(Intent(Intent.ACTION_DELETE, Uri.parse("package:$packageName")))
    }

    fun deleteFile(file: File) {
        val vm = viewModel
        // Toggles the file's selection: remove returns false when the file is absent, and then the
        // file is added, so two calls restore the original selection.
        if (!vm.selectedItems.remove(file)) vm.selectedItems.add(file)
        // The selected size is recomputed after every change.
        vm.updateSelectedSize(requireContext())
    }

    fun openFile(file: File) {
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "*/*"
        try {
            // With no app for the type, ActivityNotFoundException is thrown and ignored, so the
            // tap does nothing.
            startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), type))
        } catch (e: ActivityNotFoundException) {
        } catch (e: RuntimeException) {
            // a file:// link is refused from API 24 on
        }
    }

    /** Selects or clears every file of the given rows (a category selects its children). */
    fun changeWhatsAppItem(items: List<FeatureMoreModel>?, viewType: Int?, isChecked: Boolean) {
        val vm = viewModel
        // A null list changes nothing, but the selected size is still recomputed.
        for (item in items.orEmpty()) {
            item.isCheck = isChecked
            val children = item.subItems
            // A row with children stands for them: only the children's files count, and any file
            // on the row itself is not used. A row without children adds its own file when it has
            // one.
            val files = if (children != null) {
                children.forEach { it.isCheck = isChecked }
                children.mapNotNull { it.file }
            } else {
                listOfNotNull(item.file)
            }
            for (file in files) {
                // The contains check keeps a file from entering selectedItems twice when it is
                // checked again.
                if (isChecked && !vm.selectedItems.contains(file)) vm.selectedItems.add(file)
                if (!isChecked) vm.selectedItems.remove(file)
            }
        }
        vm.updateSelectedSize(requireContext())
    }

    fun finishAnimations() {
        // Listeners are removed before cancel, because cancel also fires onAnimationEnd, which
        // would otherwise start the interstitial hand-off.
        workAnimator?.removeAllListeners()
        workAnimator?.cancel()
        workAnimator = null
    }

    /** After the success screen: the final screen of the file tools. */
    fun openNextScreen(successFragment: SuccessFragment) {
        // The feature destination receives MORE_SCREEN set to true.
        successFragment.navigateToFeature(bundleOf("MORE_SCREEN" to true))
    }

    override fun onDestroyView() {
        // The animator is stopped before the view goes, and adapter is dropped so it holds no
        // views of the destroyed layout.
        finishAnimations()
        adapter = null
        super.onDestroyView()
    }

    /**
     * The static entry points below forward to the instance methods of the fragment passed in.
     */
    companion object {
        /** The value the actions read as the fragment's unset index. */
        @JvmField
        val unset = -1

        @JvmStatic
        fun finishAnimations(fragment: FeatureMoreFragment) = fragment.finishAnimations()

        @JvmStatic
        fun openNextScreen(fragment: FeatureMoreFragment, successFragment: SuccessFragment) =
            fragment.openNextScreen(successFragment)

        @JvmStatic
        fun uninstallPackage(fragment: FeatureMoreFragment, packageName: String) = fragment.deleteApp(packageName)

        /**
         * Forwards to deleteFile, the selection toggle.
         */
        @JvmStatic
        fun toggleFile(fragment: FeatureMoreFragment, file: File) = fragment.deleteFile(file)

        @JvmStatic
        fun openFile(fragment: FeatureMoreFragment, file: File) = fragment.openFile(file)

        @JvmStatic
        fun updateSelection(fragment: FeatureMoreFragment, items: List<FeatureMoreModel>?, viewType: Int?, isChecked: Boolean) =
            fragment.changeWhatsAppItem(items, viewType, isChecked)

        /**
         * Returns string resource IDs; null falls to large files along with every type not listed.
         */
        private fun titleOf(type: ScanType?): Int = when (type) {
            ScanType.APPLICATION -> R.string.title_applications
            ScanType.DUPLICATED_FILES -> R.string.duplicated_files
            ScanType.SIMILAR_PHOTOS -> R.string.similar_photos
            ScanType.EMPTY_FOLDERS -> R.string.title_empty_folders
            ScanType.SOCIAL_MEDIAS, ScanType.WHATS_APP, ScanType.TELEGRAM, ScanType.VIBER, ScanType.INSTAGRAM ->
                R.string.social_medias
            else -> R.string.title_large_files
        }

        /**
         * The social media types have no status of their own and share the large files status.
         */
        private fun statusOf(type: ScanType?): Int = when (type) {
            ScanType.APPLICATION -> R.string.status_applications
            ScanType.DUPLICATED_FILES -> R.string.status_duplicate_images
            ScanType.SIMILAR_PHOTOS -> R.string.status_images_compare
            ScanType.EMPTY_FOLDERS -> R.string.status_empty_folders
            else -> R.string.status_large_files
        }
    }
}
