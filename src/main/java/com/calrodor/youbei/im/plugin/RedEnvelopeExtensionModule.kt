/*
 * Registers red envelope support with RongIM: onInit registers the RedEnvelopeMessage type and its
 * item provider. getPluginModules adds a RedEnvelopePlugin for private and group conversations.
 * The one-argument constructor stores the given provider in the RedEnvelopeContext singleton,
 * which RedEnvelopePlugin reads on click; the no-argument constructor leaves it as it was.
 */
package com.calrodor.youbei.im.plugin

import com.calrodor.youbei.im.context.RedEnvelopeContext
import com.calrodor.youbei.im.message.RedEnvelopeMessage
import com.calrodor.youbei.im.provider.IRedEnvelopeInfoProvider
import com.calrodor.youbei.im.provider.RedEnvelopeMessageItemProvider

import io.rong.imkit.IExtensionModule
import io.rong.imkit.RongExtension
import io.rong.imkit.RongIM
import io.rong.imkit.emoticon.IEmoticonTab
import io.rong.imkit.plugin.IPluginModule
import io.rong.imlib.AnnotationNotFoundException
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

class RedEnvelopeExtensionModule : IExtensionModule {
    constructor()
    /**
     * Passing null clears any provider stored earlier, since the singleton is shared.
     */
    constructor(iRedEnvelopeInfoProvider: IRedEnvelopeInfoProvider?) {
        RedEnvelopeContext.getInstance().iRedEnvelopeInfoProvider = iRedEnvelopeInfoProvider
    }

    override fun onInit(appKey: String) {
        // A missing message annotation is only printed; the item template below is still
        // registered.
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
    /**
     * Returns a new list on each call, empty for every other conversation type.
     */
    override fun getPluginModules(conversationType: Conversation.ConversationType): List<IPluginModule>? {
        val pluginModules: MutableList<IPluginModule> = ArrayList()
        if (conversationType == Conversation.ConversationType.PRIVATE || conversationType == Conversation.ConversationType.GROUP) {
            pluginModules.add(RedEnvelopePlugin())
        }
        return pluginModules
    }

    override fun getEmoticonTabs(): List<IEmoticonTab>? {
        return null
    }

    override fun onAttachedToExtension(rongExtension: RongExtension) {}
    override fun onDetachedFromExtension() {}
}
