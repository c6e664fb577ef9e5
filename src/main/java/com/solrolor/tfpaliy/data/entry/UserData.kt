/*
 * Groups a user's estimate, balance, coin and total figures with the User record they belong to.
 */
package com.solrolor.tfpaliy.data.entry

data class UserData(
    val totalEstimate: Double,
    val todayEstimate: Double,
    val MonthEstimate: Double,
    val LastMonthAccount: Double,
    val coins: Int,
    val balance: Double,
    val estimate: Double,
    val total: Double,
    val userApp: User
)
