package app.ui.common

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Coroutine extension for delayed execution of a [action] after a delay, optionally in a loop while a [condition] holds.
 *
 * This function can be used in two modes:
 * - When [condition] is false: executes [action] once after [delayMillis].
 * - When [condition] is true: repeatedly executes [action] after each [delayMillis] interval,
 *   as long as the condition remains true.
 *
 * The coroutine is cancellable and checks the scope state before executing [action].
 *
 * @param condition A lambda that returns true to keep repeating, or false to stop.
 * @param delayMillis The delay duration in milliseconds between executions.
 * @param action The action to execute.
 */
suspend inline fun CoroutineScope.delayConditionCoroutine(
    crossinline condition: () -> Boolean,
    delayMillis: Long,
    crossinline action: () -> Unit
) {
    // Condition is read once up front. When it is false, action still runs once after delayMillis.
    if (!condition()) {
        delayThenInvoke({ isActive }, delayMillis, action)
    } else {
        // Condition is read again before the first wait, so if it turns false in between, action
        // never runs.
        repeatWhileWithDelay(condition, { isActive }, delayMillis, action)
    }
}

/**
 * The launch block of ManagePermissionsFragment's permission poll: [delayConditionCoroutine] in
 * the launched scope.
 */
class DelayConditionCoroutine(
    private val condition: () -> Boolean,
    private val delayMillis: Long,
    private val action: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.delayConditionCoroutine(condition, delayMillis, action)
    }
}
