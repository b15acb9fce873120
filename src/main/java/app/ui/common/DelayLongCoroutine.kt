package app.ui.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Coroutine extension for delayed execution of a [action], optionally in a loop, after a dynamic delay.
 *
 * This function can be used in two modes:
 * - When [conditional] is false: executes [action] once after waiting for the time provided by [delayProvider].
 * - When [conditional] is true: repeatedly executes [action] after each delay interval provided by [delayProvider],
 *   as long as the coroutine scope remains active.
 *
 * The coroutine is cancellable and checks the scope state before executing [action].
 *
 * @param conditional Whether to repeat the execution of [action] after each delay.
 * @param delayProvider A function that returns the delay duration in milliseconds before running [action].
 * @param action The action to execute after the delay.
 */
suspend inline fun CoroutineScope.delayLongCoroutine(
    conditional: Boolean,
    crossinline delayProvider: () -> Long,
    crossinline action: () -> Unit
) {
    if (!conditional) {
        // delayProvider is read once here, so later changes to its result have no effect.
        delayThenInvoke({ isActive }, delayProvider(), action)
    } else {
        // Loops until the receiver scope is cancelled, reading delayProvider again before every
        // wait.
        repeatWithDelayProvider({ true }, { isActive }, delayProvider, action)
    }
}
