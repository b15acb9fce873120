/*
 * Collects a nullable flow of clear-finished values, restarting collection each time the owner
 * re-enters the given lifecycle state. Every emission first hides the permission prompt. Only a
 * null emission goes on to check storage access. If access is present, the fragment's view model
 * is marked as having permission and loads files using the fragment's arguments; otherwise the
 * star background and permission prompt are shown again. Non-null values only hide the prompt.
 */
package app.featuremain

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.aldenex.smartcleaner.presentation.screen.feature.main.FeatureMainFragment
import kotlinx.coroutines.flow.Flow

suspend fun initClear(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Boolean?>,
    fragment: FeatureMainFragment
) {
    owner.repeatOnLifecycle(state) {
        flow.collect { clearFinished ->
            fragment.binding.permissionContainer.visibility = View.GONE
            if (clearFinished == null) {
                val permissionGranted = ContextCompat.checkSelfPermission(
                    fragment.requireContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED

                // Access counts as granted on Android 11 (R) and later when all-files access is
                // held, or on any version when READ_EXTERNAL_STORAGE is granted, which is why true
                // is passed below rather than permissionGranted.
                if((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) || permissionGranted)
                {
                    fragment.viewModel.setStoragePermission(permissionGranted = true)
                    fragment.viewModel.loadFiles(fragment.arguments, fragment.requireContext())

                }
                else{
                    fragment.binding.bgStars.visibility = View.VISIBLE
                    fragment.binding.permissionContainer.visibility = View.VISIBLE
                }
            }
        }
    }
}
