/*
 * RxJava error consumer that drops every Throwable it is given and does nothing.
 */
package app.listener

import io.reactivex.functions.Consumer

object ErrorIgnoringConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable?) {
    }
}
