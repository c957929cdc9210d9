/*
 * Parses a JSON array string with Gson into a mutable list of the requested element type.
 */
package com.calrodor.youbei.utils.common

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object GlobalUtils {

    inline fun <reified T : Any> String.toJSONArray(): MutableList<T> {
        return Gson().fromJson<MutableList<T>>(
            this,
            TypeToken.getParameterized(MutableList::class.java, T::class.java).type
        )
    }
}
