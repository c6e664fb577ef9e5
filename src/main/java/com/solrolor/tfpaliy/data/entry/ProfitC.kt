package com.solrolor.tfpaliy.data.entry

/**
 * 提现输入
 */
data class ProfitC(
        val uuid: String,
        val createTime: String,
        val applyQuota: Double,
        val status: Int)
