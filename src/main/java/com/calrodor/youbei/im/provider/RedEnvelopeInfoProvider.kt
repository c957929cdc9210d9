/*
 * Handles the two red-envelope actions. Tapping a red-envelope message opens it through
 * OpenRedEnvelope, and tapping the plugin starts SendRedEnvelopeActivity for the current
 * conversation.
 */
package com.calrodor.youbei.im.provider

import android.content.Context
import android.content.Intent
import android.view.View

import com.calrodor.youbei.im.message.RedEnvelopeMessage
import com.calrodor.youbei.ui.activity.redenvelope.OpenRedEnvelope
import com.calrodor.youbei.ui.activity.redenvelope.SendRedEnvelopeActivity

import io.rong.imkit.RongExtension
import io.rong.imkit.model.UIMessage
import io.rong.imkit.plugin.IPluginModule
import io.rong.imlib.model.Conversation

/**
 * 红包插件打开发红包页面；点击红包消息打开红包
 */
class RedEnvelopeInfoProvider : IRedEnvelopeInfoProvider {
    override fun onRedClick(view: View?, entity: RedEnvelopeMessage?, message: UIMessage?) {
        // All three arguments must be non-null; otherwise the tap is ignored.
        if (view != null && entity != null && message != null) {
            OpenRedEnvelope.showOpen(view, entity, message)
        }
    }

    override fun onRedPluginClick(
        context: Context?,
        conversationType: Conversation.ConversationType?,
        targetId: String?,
        extension: RongExtension?,
        pluginModule: IPluginModule?
    ) {
        // targetId may still be null and goes into the extra as it is. The type is sent as its int
        // value, so the receiver has to map it back through ConversationType.
        if (context == null || conversationType == null) return
        context.startActivity(
            Intent(context, SendRedEnvelopeActivity::class.java)
                .putExtra("targetId", targetId)
                .putExtra("conversationType", conversationType.value)
        )
    }
}
