/*
 * Shared RxJava error consumer that drops every Throwable it receives.
 */
package app.listener

import io.reactivex.functions.Consumer

object ThrowableIgnoreConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {}
}
