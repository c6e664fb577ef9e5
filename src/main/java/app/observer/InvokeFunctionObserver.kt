/*
 * Wraps a function as an Observer that receives every emitted value as is.
 */
package app.observer

import androidx.lifecycle.Observer

class InvokeFunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(o: T) {
        function.invoke(o)
    }
}
