/*
 * Extension module that adds a TransferAccountsPlugin to the panel in private conversations only,
 * returning an empty list for other types and null for emoticon tabs. onInit registers
 * RedEnvelopeMessage and RedEnvelopeMessageItemProvider exactly as RedEnvelopeExtensionModule
 * does, so loading both modules repeats that registration.
 */
package com.calrodor.youbei.im.plugin

import com.calrodor.youbei.im.message.RedEnvelopeMessage
import com.calrodor.youbei.im.provider.RedEnvelopeMessageItemProvider

import io.rong.imkit.IExtensionModule
import io.rong.imkit.RongExtension
import io.rong.imkit.RongIM
import io.rong.imkit.emoticon.IEmoticonTab
import io.rong.imkit.plugin.IPluginModule
import io.rong.imlib.AnnotationNotFoundException
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

class TransferAccountsExtensionModule : IExtensionModule {
    override fun onInit(appKey: String) {
        // An AnnotationNotFoundException is printed and ignored; template registration still runs.
        try {
            RongIM.registerMessageType(RedEnvelopeMessage::class.java)
        } catch (e: AnnotationNotFoundException) {
            e.printStackTrace()
        }
        RongIM.registerMessageTemplate(RedEnvelopeMessageItemProvider())
    }

    override fun onConnect(token: String) {}
    override fun onDisconnect() {}
    override fun onReceivedMessage(message: Message?) {}
    override fun getPluginModules(conversationType: Conversation.ConversationType): List<IPluginModule>? {
        val pluginModules: MutableList<IPluginModule> = ArrayList()
        if (conversationType == Conversation.ConversationType.PRIVATE) {
            pluginModules.add(TransferAccountsPlugin())
        }
        return pluginModules
    }

    override fun getEmoticonTabs(): List<IEmoticonTab>? {
        return null
    }

    override fun onAttachedToExtension(rongExtension: RongExtension) {}
    override fun onDetachedFromExtension() {}
}
