/*
 * Declares a memberless class and an immutable record of customer service contact strings.
 */
package com.calrodor.youbei.netkt.bean

object CommonBean{
    class NullBean

    data class CustomerServiceBean(
        val nickname: String,
        val phone: String,
        val staccount: String,
        val user_emchat_id: String,
        val user_logo: String
    )
}
