/*
 * Builds the suspend block that runs one scan of the feature-more screen; nothing happens until a
 * caller launches it in a scope. It stamps lastScanTimeMillis, branches on the view model's
 * featureType, gathers files, empty folders, chat-app media or installed apps, and hands the
 * resulting FeatureMoreModel rows with the context to setResults. The view model holds all shared
 * state: its walk helpers, formatSize and preferences feed the rows, and for similar photos the
 * rows go into _items first.
 */
package actions

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Environment
import app.feature.model2.FeatureMoreModel
import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreViewModel
import com.aldenex.smartcleaner.presentation.screen.feature.more.labels
import datamanager.ScanType
import feature.more.actions.CompareFilesFunction
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import label.PhotoLabeler

/** Files of at least this many bytes are large files. */
const val LARGE_FILE_MIN_SIZE = 10 * 1024 * 1024

private val photoExtensions = listOf(".jpg", ".jpeg", ".png", ".webp")

/**
 * The scan of the view model's feature type, run on IO when the scan starts: it walks the external
 * storage (hidden folders, Android/ and com.whatsapp are skipped by the view model's walks) and
 * hands the rows to setResults. Similar photos are labelled one by one and grouped by the view
 * model when the last one is labelled.
 */
fun StartScanTask(viewModel: FeatureMoreViewModel, context: Context): suspend CoroutineScope.() -> Unit = {
    viewModel.lastScanTimeMillis = Calendar.getInstance().timeInMillis
    when (val type = viewModel.featureType.value) {
        // Walks for files of at least LARGE_FILE_MIN_SIZE bytes (10 × 1024 × 1024 = 10,485,760),
        // keeps regular files and sorts the largest first, so files of 30 MB and 12 MB list in
        // that order.
        ScanType.LARGE_FILES ->
            viewModel.setResults(
                viewModel.collectMatchingFiles(minSize = LARGE_FILE_MIN_SIZE)
                    .filter { it.isFile }
                    .sortedByDescending { it.length() }
                    .map { fileRow(viewModel, context, it) },
                context
            )
        ScanType.DUPLICATED_FILES -> {
            val compare = CompareFilesFunction(viewModel)
            val groups = LinkedHashMap<Long, List<File>>()
            var key = 0L
            // Only files of equal byte length can match, so files are bucketed by length and sizes
            // held by one file are dropped before any content comparison.
            viewModel.collectMatchingFiles(minSize = 1).filter { it.isFile }.groupBy { it.length() }.values
                .filter { it.size > 1 }
                .forEach { sameSize ->
                    val remaining = sameSize.toMutableList()
                    // Each pass takes the first file as a reference and pulls out every later file
                    // equal to it. For [a, b, c, d] with a = c and b = d, pass one makes group 0 =
                    // [a, c] and leaves [b, d], and pass two makes group 1 = [b, d]. A file equal
                    // to none is dropped, and the loop ends when one file is left.
                    while (remaining.size > 1) {
                        val first = remaining.removeAt(0)
                        val equal = remaining.filter { compare.invoke(first, it) as Boolean }
                        // Removing the matches keeps a file from becoming a later reference and
                        // showing up in a second group.
                        remaining.removeAll(equal)
                        if (equal.isNotEmpty()) groups[key++] = listOf(first) + equal
                    }
                }
            viewModel.setResults(viewModel.groupDuplicateFiles(groups, context), context)
        }
        ScanType.EMPTY_FOLDERS ->
            viewModel.setResults(
                viewModel.collectEmptyFolders(ArrayList(), Environment.getExternalStorageDirectory().toString())
                    .map { fileRow(viewModel, context, it) },
                context
            )
        ScanType.SIMILAR_PHOTOS -> {
            val photos = viewModel.collectMatchingFiles(extensions = photoExtensions, minSize = 1)
                .filter { it.isFile }
                .map { fileRow(viewModel, context, it) }
            // The unlabelled rows are published at once, so the list shows before any labelling
            // finishes.
            viewModel._items.value = photos
            // With no photos the loop below never calls checkPhotoGrouping, so the results are set
            // here directly.
            if (photos.isEmpty()) {
                viewModel.setResults(photos, context)
            }
            val labeler = PhotoLabeler()
            // fileRow always sets file, so the !! holds for these rows; each photo's labels are
            // stored before checkPhotoGrouping gets its index, and the labeler is closed only
            // after the last photo.
            photos.forEachIndexed { index, photo ->
                photo.labels = labeler.label(photo.file!!)
                viewModel.checkPhotoGrouping(index, context)
            }
            labeler.close()
        }
        ScanType.SOCIAL_MEDIAS, ScanType.WHATS_APP, ScanType.TELEGRAM, ScanType.VIBER, ScanType.INSTAGRAM -> {
            val rows = ArrayList<FeatureMoreModel>()
            // SOCIAL_MEDIAS matches all four blocks and gathers every app in this order; a
            // single-app type matches only its own block.
            if (type == ScanType.SOCIAL_MEDIAS || type == ScanType.WHATS_APP) {
                rows += viewModel.buildSocialMediaItems(
                    context, "WhatsApp",
                    listOf("WhatsApp Images", "WhatsApp Video", "WhatsApp Audio", "WhatsApp Documents",
                        "WhatsApp Voice Notes", "WhatsApp Animated Gifs", "WhatsApp Stickers"),
                    "Media"
                )
            }
            if (type == ScanType.SOCIAL_MEDIAS || type == ScanType.TELEGRAM) {
                rows += viewModel.buildSocialMediaItems(
                    context, "Telegram",
                    listOf("Telegram Images", "Telegram Video", "Telegram Audio", "Telegram Documents"), null
                )
            }
            if (type == ScanType.SOCIAL_MEDIAS || type == ScanType.VIBER) {
                rows += viewModel.buildSocialMediaItems(context, "Viber", listOf("Viber Images", "Viber Videos"), "media")
            }
            if (type == ScanType.SOCIAL_MEDIAS || type == ScanType.INSTAGRAM) {
                rows += viewModel.buildSocialMediaItems(context, "Instagram", listOf("Instagram"), null)
            }
            viewModel.setResults(rows, context)
        }
        ScanType.APPLICATION -> {
            val packageManager = context.packageManager
            viewModel.setResults(
                viewModel.preferences.packages.mapNotNull { it.applicationInfo }
                    .filter { it.flags and ApplicationInfo.FLAG_SYSTEM == 0 }
                    .map { info ->
                        val size = File(info.sourceDir ?: "").length()
                        // The size is the byte length of the file at sourceDir; the row keeps both
                        // the formatted text and the raw count, and uses view type 0 where file
                        // rows use 4.
                        FeatureMoreModel(
                            viewType = 0,
                            icon = packageManager.getApplicationIcon(info),
                            appName = packageManager.getApplicationLabel(info).toString(),
                            size = viewModel.formatSize(size, context),
                            sizeLong = size,
                            packageName = info.packageName
                        )
                    },
                context
            )
        }
        else -> viewModel.setResults(emptyList(), context)
    }
}

/**
 * Row for a scanned file or folder: view type 4, its name, its length formatted and raw, and the
 * File itself.
 */
private fun fileRow(viewModel: FeatureMoreViewModel, context: Context, file: File): FeatureMoreModel =
    FeatureMoreModel(
        viewType = 4,
        appName = file.name,
        size = viewModel.formatSize(file.length(), context),
        sizeLong = file.length(),
        file = file
    )
