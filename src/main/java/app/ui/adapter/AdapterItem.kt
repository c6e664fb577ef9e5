package app.ui.adapter

import app.search.adapter.delegate.ItemDelegate

/**
 * One row type of a list adapter: the item delegate.
 */
typealias AdapterItem<T> = ItemDelegate<T>
