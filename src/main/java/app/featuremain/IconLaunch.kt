package app.featuremain

import android.graphics.drawable.Drawable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.aldenex.smartcleaner.presentation.screen.feature.main.FeatureMainFragment
import kotlinx.coroutines.flow.Flow

suspend fun IconLaunch(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Drawable?>,
    fragment: FeatureMainFragment
) {
    owner.repeatOnLifecycle(state) {
        // A null icon is ignored, so the previously set drawable stays until a non-null one
        // arrives.
        flow.collect { icon ->
            if (icon != null) fragment.binding.imageIcon.setImageDrawable(icon)
        }
    }
}
