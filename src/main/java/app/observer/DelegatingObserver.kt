/*
 * Forwards every value, null included, to the wrapped function without inspecting it.
 */
package app.observer

import androidx.lifecycle.Observer

class DelegatingObserver(
    val function: (Any?) -> Unit
) : Observer<Any> {
    override fun onChanged(o: Any?) {
        function.invoke(o)
    }
}
