/*
 * Groups a BaseViewHolder with the item bound to it and that item's position.
 */
package app.paged.state

import com.evritec.recycling.paged.viewholder.BaseViewHolder

class PagedItem<T>(val holder: BaseViewHolder, val item: T, val position: Int) {
}
