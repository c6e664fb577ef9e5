/*
 * Exception carrying a numeric code and a message, taken from an ERROR entry's key and value or
 * given directly.
 */
package com.base.mvvmcore.vm

/**
 * 定义异常类
 */
class ResponseThrowable : Exception {
    var code: Int
    var errMsg: String

    constructor(error: ERROR) : super() {
        code = error.key
        errMsg = error.value
    }

    constructor(code: Int, msg: String) : super() {
        this.code = code
        errMsg = msg
    }
    
}
