/*
 * Extension module that gives the conversation screen its "结交" (PokePlugin) entry for private and
 * group chats only. It shows no emoticon tabs, and its lifecycle and message callbacks do nothing,
 * so it keeps no state between calls.
 */
package com.calrodor.youbei.im.plugin;

import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtension;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * 结交plugin需要添加到会话页面中
 */
public class PokeExtensionModule implements IExtensionModule {

    @Override
    public void onInit(String appKey) {
    }

    @Override
    public void onConnect(String token) {
    }

    @Override
    public void onDisconnect() {
    }

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        //只有单聊和群聊添加“结交”插件
        if (conversationType == Conversation.ConversationType.PRIVATE || conversationType == Conversation.ConversationType.GROUP) {
            // A new list and a new PokePlugin are made on every call, so no plugin instance is
            // shared between conversations.
            List<IPluginModule> pluginModules = new ArrayList<>();
            pluginModules.add(new PokePlugin());
            return pluginModules;
        }
        // Any other conversation type gets null rather than an empty list.
        return null;
    }

    @Override
    public List<IEmoticonTab> getEmoticonTabs() {
        // Null means this module adds no emoticon tabs.
        return null;
    }

    @Override
    public void onReceivedMessage(Message message) {
    }

    @Override
    public void onAttachedToExtension(RongExtension rongExtension) {

    }

    @Override
    public void onDetachedFromExtension() {

    }
}
