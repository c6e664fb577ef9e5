/*
 * Wraps a single list of TikTok items under the field tikGoodsVos.
 */
package com.solrolor.tfpaliy.data.entry

data class TikGoodsVos(
val tikGoodsVos:List<TikTok>
)
