package app.ui.common

import android.app.Activity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * [requestStorageAccessCoroutine] as the block Java code hands to launch once all-files access is
 * granted.
 */
class RequestStorageAccessCoroutine(
    private val activity: Activity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<*>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = { requestStorageAccessCoroutine(activity) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? =
        (block as Function2<CoroutineScope, Continuation<*>, Any?>).invoke(scope, continuation)
}
