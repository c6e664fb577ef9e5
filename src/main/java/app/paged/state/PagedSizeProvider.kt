/*
 * Declares start, end and default span getters; each one throws NullPointerException when called.
 */
package app.paged.state

class PagedSizeProvider {

    fun getStartSpan(): Int? {
        throw NullPointerException()
    }

    fun getEndSpan(): Int? {
        throw NullPointerException()
    }

    fun getDefaultSpan(): Int? {
        throw NullPointerException()
    }
}
