/*
 * Holds a response's error message, error code and payload, and compares and hashes all three
 * fields together.
 */
package app.data.result

class BaseResult<T> {

    var errorMsg: String? = null
    /**
     * Defaults to 0, so a newly created result reports isSuccess as true until a nonzero code is
     * set, whatever errorMsg holds.
     */
    var errorCode = 0
    var data: T? = null

    val isSuccess: Boolean
        get() = errorCode == 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BaseResult<*>) return false

        if (errorMsg != other.errorMsg) return false
        if (errorCode != other.errorCode) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = errorMsg?.hashCode() ?: 0
        result = 31 * result + errorCode
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BaseResult(errorMsg=$errorMsg, errorCode=$errorCode, data=$data)"
    }
}
