/*
 * Describes a paged load's state as a Status plus an optional message, with equality and hashing
 * based on both fields.
 */
package app.paged.state

import com.evritec.recycling.paged.extentions.Status

class NetworkState(val status: Status?, val msg: String? = null) {

    /**
     * SUCCESS and LOADING are shared instances without a message, while error builds a new FAILED
     * state on each call; two error("x") results still compare equal.
     */
    companion object {
        val SUCCESS = NetworkState(Status.SUCCESS)
        val LOADING = NetworkState(Status.RUNNING)

        fun error(s: String?) = NetworkState(Status.FAILED, s)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkState) return false

        if (status != other.status) return false
        if (msg != other.msg) return false

        return true
    }

    override fun hashCode(): Int {
        var result = status?.hashCode() ?: 0
        result = 31 * result + (msg?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NetworkState(status=$status, msg=$msg)"
    }
}
