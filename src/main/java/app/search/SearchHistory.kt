/*
 * Holds search history strings in a mutable list that starts empty.
 */
package app.search

class SearchHistory {
    var items = ArrayList<String>()
}
