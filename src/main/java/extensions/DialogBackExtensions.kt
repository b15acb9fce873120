@file:JvmName("DialogBackExtensions")

package extensions

import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A back press while the dialog shows goes to the dialog, not to the activity: the callback is
 * added to the dialog's own dispatcher once the dialog exists (the fragment's start), and lives
 * as long as the fragment.
 */
fun DialogFragment.addBackCallback(onBackPressed: OnBackPressedCallback.() -> Unit) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
            (dialog as? ComponentDialog)?.onBackPressedDispatcher
                ?.addCallback(this@addBackCallback, onBackPressed = onBackPressed)
        }
    })
}
