/*
 * Turns an HTTP response into the requested type, or into an exception that tells the kind of
 * failure apart. A 2xx body must be a JSON object whose status field equals the success value. Its
 * data field is then returned as text when String is requested, or else passed to the subclass's
 * parseBody. A status mismatch, a 4xx, a 5xx and any other code each raise a different exception.
 */
package com.calrodor.youbei.netkt.convert

import com.drake.net.error.RequestParamsException
import com.drake.net.error.ResponseException
import com.drake.net.error.ServerResponseException
import com.yanzhenjie.kalle.Request
import com.yanzhenjie.kalle.Response
import com.yanzhenjie.kalle.exception.ParseError
import com.yanzhenjie.kalle.simple.Converter
import org.json.JSONObject
import java.lang.reflect.Type

/**
 * 默认转换器: 按状态字段判断业务是否成功, 成功时把data字段交给parseBody解析.
 */
abstract class DefaultConvert(
    val success: String = "0",
    val code: String = "code",
    val message: String = "msg"
) :
    Converter {
    @Throws(Exception::class)
    override fun <S : Any> convert(succeed: Type, request: Request, response: Response, cache: Boolean): S {
        // The body is read once and the same text is used for the log, the JSON parse and the
        // ResponseException.
        val body = response.body().string()
        response.setLog(body)

        val httpCode: Int = response.code()

        if (httpCode in 200..299) {
            val json = JSONObject(body)
            // With GsonConvert, {"status":"1","data":{"id":2}} returns the data parsed as the
            // requested type, while {"status":"0","info":"busy"} throws a ResponseException with
            // msg "busy".
            if (json.getString(code) == success) {
                val data = json.optString("data")
                return if (succeed == String::class.java) {
                    data as S
                } else {
                    data.parseBody(succeed)
                }
            } else {
                val msg = json.getString(message)
                throw ResponseException(
                    httpCode,
                    msg,
                    request,
                    body
                )
            }

        } else if(httpCode in 400..499){
            //客户端请求错误, 比如上传参数异常时.
            throw RequestParamsException(httpCode, request)
        }else if(httpCode >= 500){
            //服务器错误, 500+
            throw ServerResponseException(httpCode, request)
        }else {
            //解析错误, 但是请求和服务器都没有问题.
            throw ParseError(request)
        }
    }

    abstract fun <S : Any> String.parseBody(succeed: Type): S
}
