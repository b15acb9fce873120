/*
 * Configures the feature screen's title, texts, images and list contents for each scan type by
 * collecting a flow of ScanType values while the owner's lifecycle is at least the given state.
 * The outer class only wires up the lifecycle-bound collection. The nested emitter applies one
 * branch per value to the fragment's binding. getString and getText receive resource identifiers
 * written as raw integers. The empty-folder, temp-file and large-file branches follow the same
 * recipe: two images, a 60 dp size, a title, a status text and then prepareWorkView. The compare
 * and duplicate types hand their setup to setupCompareFeature.
 */
package feature.more.actions

import android.content.res.Resources
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreFragment
import datamanager.ScanType
import views.hide
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeatureMoreStatusCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<ScanType?>,
    private val fragment: FeatureMoreFragment
) {
    /**
     * Suspends until the owner is destroyed. Collection is cancelled when the lifecycle falls
     * below state and starts again, with a fresh emitter, each time it returns.
     */
    suspend operator fun invoke() {
        owner.repeatOnLifecycle(state) {
            flow.collect(FeatureMoreStatusEmitter(fragment))
        }
    }

    private class FeatureMoreStatusEmitter(
        private val fragment: FeatureMoreFragment
    ) : FlowCollector<ScanType?> {
        override suspend fun emit(value: ScanType?) {
            // Null and unlisted types reach the empty else and change nothing.
            when (value) {
                // APPLICATION sets the button and list-title texts as well as the title and
                // status, and hides the step indicator.
                ScanType.APPLICATION -> {
                    fragment.setFeatureTitle(2131952364)
                    fragment.binding.textStatus.text = fragment.getString(2131952237)
                    fragment.binding.buttonAction.text = fragment.getString(2131951655)
                    fragment.binding.textListTitle.text = fragment.getString(2131952080)
                    fragment.binding.animationWorkView.setImage(2131231094, 1, 2)
                    fragment.binding.animationWorkView.setImage(2131231093, 1, 1)
                    fragment.binding.stepsView.step.hide()
                }
                ScanType.EMPTY_FOLDERS -> {
                    // The second setImage call uses the same resource id in all four cleaning
                    // branches; only the first image differs per type.
                    fragment.binding.animationWorkView.setImage(2131231102, 1, 1)
                    fragment.binding.animationWorkView.setImage(2131231147, 1, 2)
                    val workView = fragment.binding.animationWorkView
                    // 60dp in pixels for both dimensions
                    val size = 60f
                    // Multiplying by the system display density turns 60 dp into pixels for both
                    // width and height, and toInt truncates the result. At a density of 2.75 this
                    // gives 165 px, and at 1.5 it gives 90 px. The density comes from
                    // Resources.getSystem() rather than from the fragment's own resources.
                    workView.setImageSize(
                        (Resources.getSystem().displayMetrics.density * size).toInt(),
                        (size * Resources.getSystem().displayMetrics.density).toInt(),
                        1
                    )
                    fragment.setFeatureTitle(2131952366)
                    fragment.binding.textStatus.text = fragment.getString(2131952242)
                    // prepareWorkView runs last, after the images, title and status text are in
                    // place.
                    fragment.prepareWorkView()
                }
                ScanType.TEMP_FILES -> {
                    fragment.binding.animationWorkView.setImage(2131231099, 1, 1)
                    fragment.binding.animationWorkView.setImage(2131231147, 1, 2)
                    val workView = fragment.binding.animationWorkView
                    val size = 60f
                    workView.setImageSize(
                        (Resources.getSystem().displayMetrics.density * size).toInt(),
                        (size * Resources.getSystem().displayMetrics.density).toInt(),
                        1
                    )
                    fragment.setFeatureTitle(2131952365)
                    fragment.binding.textStatus.text = fragment.getString(2131952238)
                    fragment.prepareWorkView()
                }
                ScanType.LARGE_FILES -> {
                    fragment.binding.animationWorkView.setImage(2131231108, 1, 1)
                    fragment.binding.animationWorkView.setImage(2131231147, 1, 2)
                    val workView = fragment.binding.animationWorkView
                    val size = 60f
                    workView.setImageSize(
                        (Resources.getSystem().displayMetrics.density * size).toInt(),
                        (size * Resources.getSystem().displayMetrics.density).toInt(),
                        1
                    )
                    fragment.setFeatureTitle(2131952373)
                    fragment.binding.textStatus.text = fragment.getString(2131952243)
                    fragment.prepareWorkView()
                }
                ScanType.UNUSED_APPLICATIONS -> {
                    fragment.binding.animationWorkView.setImage(2131231100, 1, 1)
                    fragment.binding.animationWorkView.setImage(2131231147, 1, 2)
                    val workView = fragment.binding.animationWorkView
                    val size = 60f
                    workView.setImageSize(
                        (Resources.getSystem().displayMetrics.density * size).toInt(),
                        (size * Resources.getSystem().displayMetrics.density).toInt(),
                        1
                    )
                    fragment.setFeatureTitle(2131952372)
                    fragment.binding.textStatus.text = fragment.getString(2131952239)
                    // This type also replaces the button, list-title and hint texts. The hint uses
                    // getText, so any styling stored in the resource is kept.
                    fragment.binding.buttonAction.text = fragment.getString(2131951656)
                    fragment.binding.textListTitle.text = fragment.getString(2131952081)
                    fragment.binding.textHint.text = fragment.getText(2131951956)
                    // The list state also shows the two extra items for this feature
                    val stateList = fragment.binding.stateList
                    // The two extra item ids are added to the group's existing referencedIds, so
                    // those items are shown and hidden together with the list group whenever its
                    // visibility changes.
                    stateList.referencedIds = stateList.referencedIds + intArrayOf(
                        fragment.binding.itemExtraFirst.id,
                        fragment.binding.itemExtraSecond.id
                    )
                }
                // Each compare or duplicate type passes its own pair of resource ids to
                // setupCompareFeature instead of setting views inline.
                ScanType.ICONS_COMPARE -> fragment.setupCompareFeature(2131952368, 2131952245)
                ScanType.IMAGE_COMPARE -> fragment.setupCompareFeature(2131952371, 2131952249)
                ScanType.MUSIC_COMPARE -> fragment.setupCompareFeature(2131952369, 2131952247)
                ScanType.DUPLICATE_IMAGE -> fragment.setupCompareFeature(2131952370, 2131952248)
                ScanType.DUPLICATE_MUSIC -> fragment.setupCompareFeature(2131952367, 2131952240)
                else -> {}
            }
        }
    }
}
