/*
 * Defines the callbacks for red envelope handling: one reacts to a tap on a shown red envelope
 * message, and the other to a tap on the red envelope plugin in a conversation's input extension.
 */
package com.calrodor.youbei.im.provider

import android.content.Context
import android.view.View

import com.calrodor.youbei.im.message.RedEnvelopeMessage

import io.rong.imkit.RongExtension
import io.rong.imkit.model.UIMessage
import io.rong.imkit.plugin.IPluginModule
import io.rong.imlib.model.Conversation

interface IRedEnvelopeInfoProvider {
    fun onRedClick(view: View?, entity: RedEnvelopeMessage?, message: UIMessage?)
    fun onRedPluginClick(
        context: Context?,
        conversationType: Conversation.ConversationType?,
        targetId: String?,
        extension: RongExtension?,
        pluginModule: IPluginModule?
    )
}
