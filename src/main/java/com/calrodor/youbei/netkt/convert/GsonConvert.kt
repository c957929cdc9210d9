/*
 * Uses Gson to parse the data text into the requested type, counting a response as successful when
 * its status field is "1" and reading the error text from info.
 */
package com.calrodor.youbei.netkt.convert

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.Type

/**
 * 使用Gson把data字段转成请求的类型.
 */
class GsonConvert() :
    DefaultConvert("1", "status", "info") {
    val gson: Gson = GsonBuilder()
            //支持序列化null的参数
            .serializeNulls()
            .create()

    override fun <S : Any> String.parseBody(succeed: Type): S {
        return gson.fromJson(this, succeed)
    }

}
