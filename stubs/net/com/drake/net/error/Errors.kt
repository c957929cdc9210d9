// Stand-in for drake Net 2.3.x's errors: a business failure reported by the server, a 4xx reply and a 5xx reply.
package com.drake.net.error

import com.yanzhenjie.kalle.Request
import java.io.IOException

class ResponseException(code: Int, val msg: String, request: Request, tag: Any? = null) : IOException(msg)

class RequestParamsException(code: Int, request: Request) : IOException(code.toString())

class ServerResponseException(code: Int, request: Request) : IOException(code.toString())
