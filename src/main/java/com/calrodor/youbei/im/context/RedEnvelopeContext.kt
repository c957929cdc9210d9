/*
 * Keeps one shared RedEnvelopeContext, created lazily with double-checked locking on a volatile
 * field. Its provider field is written by RedEnvelopeExtensionModule's constructor and read by
 * RedEnvelopePlugin on each click.
 */
package com.calrodor.youbei.im.context

import com.calrodor.youbei.im.provider.IRedEnvelopeInfoProvider

class RedEnvelopeContext private constructor() {
    var iRedEnvelopeInfoProvider: IRedEnvelopeInfoProvider? = null

    companion object {
        @Volatile
        private var redEnvelopeContext: RedEnvelopeContext? = null

        @JvmStatic
        fun getInstance(): RedEnvelopeContext {
            if (redEnvelopeContext == null) {
                synchronized(RedEnvelopeContext::class.java) {
                    if (redEnvelopeContext == null) {
                        redEnvelopeContext = RedEnvelopeContext()
                    }
                }
            }
            return redEnvelopeContext!!
        }
    }
}
