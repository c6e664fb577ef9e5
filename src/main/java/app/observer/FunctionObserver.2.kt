package app.observer

import androidx.lifecycle.Observer

/**
 * Forwards every emitted value, null included, to function unchanged.
 */
class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        function.invoke(o)
    }
}
