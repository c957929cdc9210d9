// Stand-in for drake Net 2.3.x's AndroidScope: a coroutine scope on the main thread whose errors go to catch,
// cancelled when its lifecycle owner is destroyed.
package com.drake.net.scope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

class AndroidScope(lifecycleOwner: LifecycleOwner?) : CoroutineScope {
    private var onError: (AndroidScope.(Throwable) -> Unit)? = null

    override val coroutineContext: CoroutineContext = Dispatchers.Main + SupervisorJob() +
        CoroutineExceptionHandler { _, e -> onError?.invoke(this, e) ?: e.printStackTrace() }

    init {
        lifecycleOwner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) cancel()
        })
    }

    fun catch(block: AndroidScope.(Throwable) -> Unit): AndroidScope {
        onError = block
        return this
    }
}
