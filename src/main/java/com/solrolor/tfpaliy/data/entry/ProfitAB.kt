/*
 * Records one commission entry keyed by an order UUID string, with amount, type, time and outcome.
 */
package com.solrolor.tfpaliy.data.entry

data class ProfitAB(
    val orderUuid: String,
    val byCommission: Double,
    val commissionType: Int,//A:0B:1
    val payTime: String,
    val isSuccess:Int//1成功0失败
)
