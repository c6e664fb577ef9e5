/*
 * Holds one record with bank details, amount, status, type and timestamps.
 */
package com.solrolor.tfpaliy.data.entry

/**
 * Bank, owner, reason, delete and end-time fields are typed Any, so the compiler does not check
 * their types.
 */
data class ProfitRecord(
        val bankCard: Any,
        val bankId: Any,
        val bankName: Any,
        val createTime: String,
        val endTime: Any,
        val id: Int,
        val isDelete: Any,
        val money: Int,
        val ownerName: Any,
        val reason: Any,
        val stateUuid: String,
        val status: Int,
        val type: Int,
        val uid: String
)
