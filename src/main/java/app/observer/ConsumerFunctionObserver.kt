package app.observer

import androidx.lifecycle.Observer

/**
 * Forwards every value, null included, to function with no filtering.
 */
class ConsumerFunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        function.invoke(o)
    }
}
