/*
 * Holds one payment order response: string fields, an Int code with its message, and an RcResult.
 */
package com.solrolor.tfpaliy.data.entry

/**
 * Amount is kept as a String, so callers parse it themselves.
 */
data class OrderPay(
    val hmac: String,
    val r0_Version: String,
    val r1_MerchantNo: String,
    val r2_OrderNo: String,
    val r3_Amount: String,
    val r4_Cur: String,
    val r6_FrpCode: String,
    val r7_TrxNo: String,
    val ra_Code: Int,
    val rb_CodeMsg: String,
    val rc_Result: RcResult,
    val rd_Pic: String
)
