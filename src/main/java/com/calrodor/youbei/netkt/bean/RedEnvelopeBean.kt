/*
 * Groups the red-envelope data shapes: a collection record with its list of Child claims, plus two
 * empty classes. Every value, money included, is a string, and the names keep their snake_case
 * form.
 */
package com.calrodor.youbei.netkt.bean

object RedEnvelopeBean {

    /**
     * Empty: it declares no properties.
     */
    class ClickRedPacket

    class RedEnvelopeStatus

    data class RedEnvelopeCollectionRecord(
        val child: List<Child>,
        val my_money: String,
        val gift_type: String,
        val user_emchat_id: String,
        val is_over: String,
        val left_money: String,
        val gift_money: String,
        val gift_title: String,
        val user_logo_thumb: String,
        val get_nick_name: String,
        val gift_quantity: String,
        val yes_get_gift: String
    )

    data class Child(
        val portraituri: String,
        val user_nick_name: String,
        val add_time: String,
        val gift_money: String,
        val best_luck: String
    )
}
