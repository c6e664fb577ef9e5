package com.solrolor.tfpaliy.ui.adapter.rcyc

/**
 * The multi-type list adapter. RcycCmmAdapter takes item delegates, so it plays this role.
 */
typealias SupportMulTypeAdapter<T> = RcycCmmAdapter<T>
