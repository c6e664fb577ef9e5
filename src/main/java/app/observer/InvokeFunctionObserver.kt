package app.observer

import androidx.lifecycle.Observer

/**
 * Forwards every emitted value, null included, to function without any checks.
 */
class InvokeFunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        function.invoke(o)
    }
}
