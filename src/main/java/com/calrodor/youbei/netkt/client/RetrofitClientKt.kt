package com.calrodor.youbei.netkt.client

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import com.calrodor.youbei.App
import com.calrodor.youbei.R
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The app's one Retrofit: Gson bodies, calls returned as Call or LiveData, callbacks on the main
 * thread, on the backend address of the setting ("app_settings"/"server_url"); built again when the
 * setting names another address.
 */
object RetrofitClientKt {
    private var retrofit: Retrofit? = null

    @JvmStatic
    val instance: Retrofit
        @Synchronized get() {
            val context = App.context
            val url = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
                .getString("server_url", context.getString(R.string.default_server_url))!!
            retrofit?.let { if (it.baseUrl().toString() == url) return it }
            return Retrofit.Builder()
                .baseUrl(url)
                .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(LiveDataCallAdapterFactory())
                .build()
                .also { retrofit = it }
        }

    /** Serves service methods that return LiveData: the call starts at once and its body (null on failure) is posted. */
    private class LiveDataCallAdapterFactory : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            if (getRawType(returnType) != LiveData::class.java) return null
            val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
            return object : CallAdapter<Any, LiveData<Any?>> {
                override fun responseType(): Type = bodyType

                override fun adapt(call: Call<Any>): LiveData<Any?> = object : LiveData<Any?>() {
                    init {
                        call.enqueue(object : Callback<Any> {
                            override fun onResponse(call: Call<Any>, response: Response<Any>) = postValue(response.body())
                            override fun onFailure(call: Call<Any>, t: Throwable) = postValue(null)
                        })
                    }
                }
            }
        }
    }
}
