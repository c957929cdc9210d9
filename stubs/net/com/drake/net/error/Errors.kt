// Stand-in for drake Net 2.3.x's errors: a business failure reported by the server, a 4xx reply and a 5xx reply.
package com.drake.net.error

import com.yanzhenjie.kalle.Request
import com.yanzhenjie.kalle.exception.NetException

class ResponseException(val code: Int, val msg: String, request: Request, val tag: Any? = null) :
    NetException(request, msg, null)

class RequestParamsException(val code: Int, request: Request) : NetException(request, code.toString(), null)

class ServerResponseException(val code: Int, request: Request) : NetException(request, code.toString(), null)
