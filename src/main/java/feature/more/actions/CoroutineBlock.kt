package feature.more.actions

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine body that Java code hands to launch as its block: launch calls invoke, which runs
 * [run].
 */
abstract class CoroutineBlock : Function2<CoroutineScope, Continuation<*>, Any?> {
    abstract suspend fun run()

    private val block: suspend CoroutineScope.() -> Unit = { run() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? =
        (block as Function2<CoroutineScope, Continuation<*>, Any?>).invoke(scope, continuation)
}
