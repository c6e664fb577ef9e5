/*
 * Three request states, with shortcuts that test for success and loading.
 */
package com.base.mvvmcore.retrofit

/** 数据请求的状态 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING;

    val isSuccessful get() = this == SUCCESS
    fun isLoading() = this == LOADING
}
