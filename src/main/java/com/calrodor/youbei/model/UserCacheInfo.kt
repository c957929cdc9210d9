package com.calrodor.youbei.model

/**
 * The signed-in user as cached on the phone: IM user id, backend login token, phone number and name.
 */
data class UserCacheInfo(
    val id: String,
    val loginToken: String,
    val phoneNumber: String,
    val name: String
)
