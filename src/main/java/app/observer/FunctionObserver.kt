/*
 * Typed observer that passes each emitted value straight to function, with no filtering.
 */
package app.observer

import androidx.lifecycle.Observer

class FunctionObserver<T>(
    private val function: (T) -> Unit
) : Observer<T> {
    override fun onChanged(o: T) {
        function.invoke(o)
    }
}
