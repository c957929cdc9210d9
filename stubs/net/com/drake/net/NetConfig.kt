// Stand-in for drake Net 2.3.x's NetConfig/initNet: the app, its default host and the converter every Post uses.
// The host each request goes to is the app's setting "server_url" (SharedPreferences "app_settings"), else the init host.
package com.drake.net

import android.app.Application
import android.content.Context
import com.yanzhenjie.kalle.Response
import com.yanzhenjie.kalle.simple.Converter
import com.yanzhenjie.kalle.simple.SimpleBodyRequest
import okhttp3.FormBody
import okhttp3.OkHttpClient
import java.lang.reflect.Type

object NetConfig {
    lateinit var app: Application
    var host: String = ""
    private lateinit var converter: Converter
    private val client = OkHttpClient()

    fun converter(converter: Converter) {
        this.converter = converter
    }

    fun <M> post(path: String, type: Type, block: SimpleBodyRequest.Api.() -> Unit): M {
        val base = app.getSharedPreferences("app_settings", Context.MODE_PRIVATE).getString("server_url", host)
        val request = SimpleBodyRequest.Api(base + path).apply(block)
        val form = FormBody.Builder()
        request.params().forEach { (k, v) -> form.add(k, v) }
        client.newCall(okhttp3.Request.Builder().url(request.url()).post(form.build()).build()).execute().use {
            return converter.convert(type, request, Response(it), false)
        }
    }
}

fun Application.initNet(host: String, config: NetConfig.() -> Unit = {}) {
    NetConfig.app = this
    NetConfig.host = host
    NetConfig.config()
}
