package com.calrodor.youbei.im.plugin

import com.calrodor.youbei.im.message.TransferAccountsMessage
import com.calrodor.youbei.im.provider.TransferAccountsMessageItemProvider

import io.rong.imkit.IExtensionModule
import io.rong.imkit.RongExtension
import io.rong.imkit.RongIM
import io.rong.imkit.emoticon.IEmoticonTab
import io.rong.imkit.plugin.IPluginModule
import io.rong.imlib.AnnotationNotFoundException
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

class TransferAccountsExtensionModule : IExtensionModule {
    override fun onInit(str: String) {
        try {
            RongIM.registerMessageType(TransferAccountsMessage::class.java)
        } catch (e: AnnotationNotFoundException) {
            e.printStackTrace()
        }
        RongIM.registerMessageTemplate(TransferAccountsMessageItemProvider())
    }

    override fun onConnect(str: String) {}
    override fun onDisconnect() {}
    override fun onReceivedMessage(message: Message?) {}
    override fun getPluginModules(conversationType: Conversation.ConversationType): List<IPluginModule>? {
        val pluginModules: MutableList<IPluginModule> = ArrayList()
        // Transfers are offered in private chats only. Every other conversation type gets an empty
        // list.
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
