/*
 * Reads the signed-in user's data and turns failures into default values. The cached record comes
 * from UserTask, and profile fields come from the user DAO looked up by IMManager's current id.
 * Every method catches exceptions, prints the stack trace, and returns false or an empty string
 * instead of throwing. Callers therefore cannot tell a missing user from an error. Login counts
 * only when the cached id matches the IM current id.
 */
package com.calrodor.youbei.utils.common

import com.calrodor.youbei.im.IMManager
import com.calrodor.youbei.model.UserCacheInfo
import com.calrodor.youbei.task.UserTask
import kotlin.jvm.JvmStatic

object AccountUtils {

    @JvmStatic
    fun getUserCacheInfo(): UserCacheInfo? {

            return UserTask.getUserCacheInfo()
        }

    @JvmStatic
    fun saveUserCache(userCacheInfo: UserCacheInfo?): Boolean {
        // Returns true only if setUserCacheInfo completes without throwing. A null argument is
        // passed on unchanged.
        var isOk = false

        try {
            UserTask.setUserCacheInfo(userCacheInfo)
            isOk = true
        } catch (e: Exception) {
            e.printStackTrace()
            isOk = false
        }

        return isOk
    }

    /**
     * 判断账户是否登录
     */
    @JvmStatic
    val isLogin: Boolean
        get() {
            // Stays false if there is no cached record or if its id differs from IMManager's
            // current id. A cache left from another account therefore reads as logged out.
            var isLogin = false

            try {
                val userInfo = getUserCacheInfo()
                if (userInfo != null) {
                    if (userInfo.id == IMManager.getInstance().currentId) {
                        isLogin = true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return isLogin
        }

    @JvmStatic
    fun getUserId(): String {
            var id = ""

            try {
                // The !! turns a missing cache into an exception that the catch absorbs, so with
                // no cached user the result is "".
                val user = getUserCacheInfo()!!
                id = user.id
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return id
        }

    @JvmStatic
    fun getUserToken(): String {
            var token = ""

            try {
                // As in getUserId, a missing cached user gives an empty token rather than an
                // exception.
                val user = getUserCacheInfo()!!
                token = user.loginToken
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return token
        }

    @JvmStatic
    fun getNickname(): String {
            var nickname = ""

            try {
                // Reads from the DAO rather than the cached record, keyed by the IM current id. A
                // null DAO, no matching row, or a null name each give "".
                val userDao = UserTask.getUserDao()
                if (userDao != null) {
                    val userInfo = userDao.getUserByIdSync(IMManager.getInstance().currentId)
                    if (userInfo != null && userInfo.name != null) {
                        nickname = userInfo.name!!
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return nickname
        }

    @JvmStatic
    fun getProfilePicture(): String {
            var profilePicture = ""

            try {
                val userDao = UserTask.getUserDao()
                if (userDao != null) {
                    // Uses the same lookup as getNickname, so the same three cases give "".
                    val userInfo = userDao.getUserByIdSync(IMManager.getInstance().currentId)
                    if (userInfo != null && userInfo.portraitUri != null) {
                        profilePicture = userInfo.portraitUri!!
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return profilePicture
        }

    @JvmStatic
    val stAccount: String
        get() {
            var account = ""

            try {
                val userDao = UserTask.getUserDao()
                if (userDao != null) {
                    val userInfo = userDao.getUserByIdSync(IMManager.getInstance().currentId)
                    // A null stAccount is kept as "" rather than passed on as null.
                    if (userInfo != null && userInfo.stAccount != null) {
                        account = userInfo.stAccount!!
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return account
        }

}
