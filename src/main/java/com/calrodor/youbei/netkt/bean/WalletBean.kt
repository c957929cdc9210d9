/*
 * Groups the wallet data shapes: balance, bank card, card binding, bill entries, recharge order
 * ids, and an empty open-status class. Every value is a string, amounts and times included, so any
 * arithmetic or date handling happens in the code that reads them.
 */
package com.calrodor.youbei.netkt.bean

object WalletBean {

    data class WalletBalance(
        val user_balance: String,
        val describe: String,
        val html: String,
        val withdrawal_lower: String
    )

    data class BankcardInfo(
        val id: String,
        val bankname: String,
        val bankimage: String,
        val account: String,
        val bind_card_agr_no: String
    )

    data class BindBankcard(
        val cardNo: String,
        val holderName: String,
        val ncountOrderId: String
    )

    /**
     * One money movement. gift_id "0" has no detail; type "8", "9", "10" are transfers.
     */
    data class Bill(
        val gift_id: String,
        val type: String,
        val type_name: String,
        val amount: String,
        val add_time: String
    )

    class WalletOpenStatus

    data class Recharge(
        val ncountOrderId: String,
        val merOrderId: String
    )
}
