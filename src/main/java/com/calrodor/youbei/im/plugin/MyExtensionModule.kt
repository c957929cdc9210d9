/*
 * Extension module that supplies the input plugins and an emoticon tab. For private and group
 * chats, getPluginModules returns six plugins in a fixed order; for any other conversation type it
 * returns an empty list. getEmoticonTabs always returns the favorites tab, and the lifecycle
 * callbacks do nothing.
 */
package com.calrodor.youbei.im.plugin

import com.calrodor.youbei.im.emoticontab.FavoriteEmoticonsTab

import io.rong.imkit.IExtensionModule
import io.rong.imkit.RongExtension
import io.rong.imkit.emoticon.IEmoticonTab
import io.rong.imkit.plugin.IPluginModule
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

/**
 * 单聊和群聊的相册、拍摄、语音通话、视频通话、文件、位置插件，以及收藏表情页
 */
class MyExtensionModule : IExtensionModule {
    override fun onInit(appKey: String) {}
    override fun onConnect(token: String) {}
    override fun onDisconnect() {}
    override fun onReceivedMessage(message: Message?) {}

    override fun getPluginModules(conversationType: Conversation.ConversationType): List<IPluginModule> {
        if (conversationType != Conversation.ConversationType.PRIVATE && conversationType != Conversation.ConversationType.GROUP) {
            return emptyList()
        }
        // Creates new plugin objects on every call, in this order.
        return listOf(MyImagePlugin(), MySightPlugin(), MyAudioPlugin(), MyVideoPlugin(), MyFilePlugin(), MyLocationPlugin())
    }

    override fun getEmoticonTabs(): List<IEmoticonTab> {
        return listOf(FavoriteEmoticonsTab())
    }

    override fun onAttachedToExtension(rongExtension: RongExtension) {}
    override fun onDetachedFromExtension() {}
}
