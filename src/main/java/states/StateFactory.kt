package states

import kotlinx.coroutines.flow.MutableStateFlow

object StateFactory {
    /** The value as a state that starts with it. */
    @JvmStatic
    fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
