/*
 * Holds a user's profile strings together with a list of two-string community entries.
 */
package com.calrodor.youbei.netkt.bean

object MomentsBean {

    /**
     * Equality and hashing compare both properties, including every list element.
     */
    data class MomentsInfoBean(
        val community: List<Community>,
        val user_info: UserInfo
    )

    data class Community(
        val test1: String,
        val test2: String
    )

    data class UserInfo(
        val background_picture: String,
        val nickname: String,
        val user_logo: String
    )
}
