/*
 * Adapts a plain function into an Observer, forwarding every emitted value unchanged.
 */
package app.observer

import androidx.lifecycle.Observer

class ConsumerFunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(o: T) {
        function.invoke(o)
    }
}
