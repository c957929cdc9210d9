// Stand-in for drake Net 2.3.x's request functions: Post sends a form POST on the IO dispatcher and converts the reply.
package com.drake.net

import com.yanzhenjie.kalle.simple.SimpleBodyRequest
import com.yanzhenjie.kalle.simple.cache.CacheMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

inline fun <reified M> CoroutineScope.Post(
    path: String,
    cache: CacheMode = CacheMode.HTTP,
    noinline block: SimpleBodyRequest.Api.() -> Unit = {}
): Deferred<M> = async(Dispatchers.IO) { NetConfig.post<M>(path, M::class.java, block) }
