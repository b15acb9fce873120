/*
 * Saves and restores per-thread state for each ThreadContextElement in a coroutine context.
 * countThreadContext folds the context into 0, the single element, or the element count.
 * prepareThreadContext turns that into the marker, the single element's old value, or a
 * ThreadState that ThreadStateUpdater fills with each element and its old value.
 * restoreThreadContext must receive exactly what prepareThreadContext returned, and it undoes the
 * work for each of those three cases.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.Symbol

/**
 * prepareThreadContext returns this when the context has no such elements, so restoreThreadContext
 * has nothing to undo.
 */
@JvmField
public val NO_THREAD_ELEMENTS: Symbol = Symbol("NO_THREAD_ELEMENTS")
private val threadStateCounter = ThreadStateCounter
private val threadLocalFinder = ThreadLocalFinder
private val threadStateUpdater = ThreadStateUpdater

public fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return
    if (oldState is ThreadState) {
        // Restore in the reverse order of the update
        for(index in oldState.elements.indices.reversed()) {
            oldState.elements[index]!!.restoreThreadContext(oldState.context, oldState.values[index])
        }
    } else {
        // A plain old value comes from the single-element case, so the first ThreadContextElement
        // in the context is found again to restore it.
        val threadLocal = context.fold(null, threadLocalFinder) as ThreadContextElement<Any?>
        threadLocal.restoreThreadContext(context, oldState)
    }
}

// Yields 0 for no elements, the element itself for a single one, else their count
private object ThreadStateCounter : Function2<Any?, CoroutineContext.Element, Any?> {
    override fun invoke(value: Any?, element: CoroutineContext.Element): Any? {
        var result = value
        if (element is ThreadContextElement<*>) {
            // A non-Int result means one element was already seen and counts as 1, so with three
            // elements the fold goes 0, element, 2, 3.
            val n = if (result is Int) result else 1
            result = if (n == 0) element as Any else n + 1
        }
        return result
    }
}

private object ThreadLocalFinder : Function2<ThreadContextElement<*>?, CoroutineContext.Element, ThreadContextElement<*>?> {
    override fun invoke(threadLocal: ThreadContextElement<*>?, element: CoroutineContext.Element): ThreadContextElement<*>? {
        var result = threadLocal
        if (result == null) {
            result = if (element is ThreadContextElement<*>) element else null
        }
        return result
    }
}

public fun countThreadContext(context: CoroutineContext): Any {
    return context.fold(0, threadStateCounter)!!
}

public fun prepareThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A non-null oldState is reused as the count, which avoids folding the context a second time.
    val threadState = oldState ?: countThreadContext(context)
    return if (threadState == 0) {
        NO_THREAD_ELEMENTS
    } else if (threadState is Int) {
        context.fold(ThreadState(context, threadState), threadStateUpdater)
    } else {
        (threadState as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}

private object ThreadStateUpdater : Function2<ThreadState, CoroutineContext.Element, ThreadState> {
    override fun invoke(state: ThreadState, element: CoroutineContext.Element): ThreadState {
        if (element is ThreadContextElement<*>) {
            val oldValue = element.updateThreadContext(state.context)
            // Elements and their old values share state.index in fold order, which
            // restoreThreadContext walks backwards.
            state.values[state.index] = oldValue
            state.elements[state.index]= element as ThreadContextElement<Any?>
            state.index++
        }
        return state
    }
}
