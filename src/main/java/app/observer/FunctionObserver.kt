package app.observer

import androidx.lifecycle.Observer

class FunctionObserver(
    val function: (Any?) -> Unit
) : Observer<Any> {
    override fun onChanged(o: Any?) {
        // Forwards every value, null included, with no filtering.
        function.invoke(o)
    }
}
