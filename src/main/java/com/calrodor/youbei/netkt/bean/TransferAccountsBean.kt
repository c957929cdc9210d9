/*
 * Declares two immutable records, one holding just an account id, the other a transfer's string
 * fields.
 */
package com.calrodor.youbei.netkt.bean

object TransferAccountsBean {

    data class TransferAccountsData(
        val account_id: String
    )

    /**
     * Only over_time and receive_time accept null.
     */
    data class TransferAccountsInfo(
        val add_time: String,
        val amount: String,
        val id: String,
        val is_receive: String,
        val operation_id: String,
        val over_time: String?,
        val receive_time: String?,
        val type: String,
        val user_emchat_id: String,
        val user_id: String
    )

}
