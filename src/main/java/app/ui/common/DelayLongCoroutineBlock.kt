@file:JvmName("DelayLongCoroutineBlock")

package app.ui.common

import kotlinx.coroutines.CoroutineScope

/**
 * [delayLongCoroutine] as a coroutine block for launch; the providers may be raw Java functions,
 * whose delay is any Number.
 */
fun DelayLongCoroutine(
    conditional: Boolean,
    delayProvider: Function0<*>,
    action: Function0<*>
): suspend CoroutineScope.() -> Unit = {
    delayLongCoroutine(conditional, { (delayProvider() as Number).toLong() }, { action() })
}
