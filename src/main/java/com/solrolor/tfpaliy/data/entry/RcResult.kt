/*
 * Holds one order result with app, order and transaction identifiers.
 */
package com.solrolor.tfpaliy.data.entry

/**
 * The amount, order_amout, is a String, not a number.
 */
data class RcResult(
        val app_id: String,
        val order_amout: String,
        val order_no: String,
        val original_id: String,
        val payee_name: String,
        val product_name: String,
        val trx_no: String
)
