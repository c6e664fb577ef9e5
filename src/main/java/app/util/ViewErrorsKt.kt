/*
 * Both functions always throw IllegalStateException naming the view id and property;
 * throwViewNotFound simply delegates.
 */
package app.util

import kotlin.reflect.KProperty

fun throwViewNotFound(id: Int, property: KProperty<*>): Nothing = reportViewNotFound(id, property)

fun reportViewNotFound(id: Int, property: KProperty<*>): Nothing =
    throw IllegalStateException("View ID $id for '${property.name}' not found.")
