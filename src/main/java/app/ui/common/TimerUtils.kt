package app.ui.common

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Delays execution of [action] after [timeoutMillis] on the supplied [coroutineScope].
 * The call is fire-and-forget: it returns immediately and the work is launched asynchronously.
 *
 * @param coroutineScope scope used to launch the delay job
 * @param timeoutMillis how long to wait (in milliseconds) before running [action]. Default: 500ms
 * @param dispatcher coroutine dispatcher to launch the job on. Default: Dispatchers.Main
 * @param action the action to run after the delay completes
 */
inline fun delayWithDefaults(
    coroutineScope: CoroutineScope,
    timeoutMillis: Long = 500L,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    crossinline action: () -> Unit,
): Job {
    // Always one-shot. Cancelling the returned Job before the timeout means action never runs.
    return launchDelayed(coroutineScope, timeoutMillis, dispatcher, false) {
        action()
    }
}

/**
 * Waits [timeoutMillis], then runs [action] once if [condition] holds.
 */
suspend inline fun delayThenInvoke(
    crossinline condition: () -> Boolean,
    timeoutMillis: Long,
    action: () -> Unit
) {
    // If the caller is cancelled during the wait, delay throws, so neither condition nor action is
    // evaluated.
    delay(timeoutMillis)
    if (condition()) action()
}

/**
 * While [condition] is true, waits [timeoutMillis] and then runs [action] if [isScopeActive] holds.
 */
suspend inline fun repeatWhileWithDelay(
    crossinline condition: () -> Boolean,
    crossinline isScopeActive: () -> Boolean,
    timeoutMillis: Long,
    action: () -> Unit
) {
    // Condition is checked before each wait, so if it is false at the start, action runs zero
    // times.
    while (condition()) {
        delay(timeoutMillis)
        if (isScopeActive()) {
            action()
        }
    }
}

/**
 * Same as [repeatWhileWithDelay] but accepts dynamic delay provider for each iteration.
 */
suspend inline fun repeatWithDelayProvider(
    crossinline condition: () -> Boolean,
    crossinline isScopeActive: () -> Boolean,
    crossinline delayProvider: () -> Long,
    action: () -> Unit
) {
    while (condition()) {
        // delayProvider is read on every pass, so the interval can change between runs. A zero or
        // negative value skips the wait.
        delay(delayProvider())
        if (isScopeActive()) {
            action()
        }
    }
}

/**
 * Launches a coroutine that either executes [action] once or repeatedly after [timeoutMillis].
 */
inline fun launchDelayed(
    coroutineScope: CoroutineScope,
    timeoutMillis: Long,
    dispatcher: CoroutineDispatcher,
    repeat: Boolean,
    crossinline action: () -> Unit
): Job {
    return coroutineScope.launch(dispatcher) {
        // The launched coroutine's own scope decides whether the action still runs.
        if (!repeat) {
            delayThenInvoke({ isActive }, timeoutMillis, action)
        } else {
            // With { true }, the loop only ends when the Job is cancelled and delay throws.
            repeatWhileWithDelay({ true }, { isActive }, timeoutMillis, action)
        }
    }
}
