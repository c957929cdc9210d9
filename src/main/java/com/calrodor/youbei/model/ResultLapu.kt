/*
 * Wraps a server reply's status, message text and typed payload, treating status 1 as success.
 */
package com.calrodor.youbei.model

import com.calrodor.youbei.common.ErrorCode

data class ResultLapu<T>(
    var status: Int,
    var info: String,
    var data: T
) {
    val isSuccess: Boolean
        get() = status == 1

    fun getErrorMessage(): String {
        // Uses the ErrorCode lookup for status, not the server's info text.
        return ErrorCode.fromCode(status).message
    }
}
