// Stand-in for drake Net 2.3.x's scope functions: start a block in an AndroidScope (see there).
package com.drake.net.utils

import androidx.lifecycle.LifecycleOwner
import com.drake.net.scope.AndroidScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun LifecycleOwner.scopeNetLife(block: suspend CoroutineScope.() -> Unit): AndroidScope =
    AndroidScope(this).apply { launch(block = block) }

fun scopeNet(block: suspend CoroutineScope.() -> Unit): AndroidScope = AndroidScope(null).apply { launch(block = block) }
