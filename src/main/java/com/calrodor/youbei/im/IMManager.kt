/*
 * Wraps the RongIM SDK behind one process-wide instance. init sets up the SDK with the app key
 * from resources, registers the custom message types, their item templates and the conversation
 * extension modules, and then calls connect. connect signs in with the id from
 * AccountUtils.getUserCacheInfo() and, on success, puts that user's name and profile picture into
 * RongIM's user-info cache. sendImageMessage sends each URI as its own image message.
 * lastConversationRecord is shared state that callers set and read; reading it before it has been
 * set throws.
 */
package com.calrodor.youbei.im

import android.content.Context
import android.net.Uri
import android.util.Log

import com.calrodor.youbei.R
import com.calrodor.youbei.im.message.PokeMessage
import com.calrodor.youbei.im.message.SealGroupConNtfMessage
import com.calrodor.youbei.im.message.TransferAccountsMessage
import com.calrodor.youbei.im.plugin.MyExtensionModule
import com.calrodor.youbei.im.plugin.PokeExtensionModule
import com.calrodor.youbei.im.plugin.RedEnvelopeExtensionModule
import com.calrodor.youbei.im.plugin.TransferAccountsExtensionModule
import com.calrodor.youbei.im.provider.PokeMessageItemProvider
import com.calrodor.youbei.im.provider.RedEnvelopeInfoProvider
import com.calrodor.youbei.im.provider.TransferAccountsMessageItemProvider
import com.calrodor.youbei.model.ConversationRecord
import com.calrodor.youbei.utils.common.AccountUtils

import io.rong.imkit.RongExtensionManager
import io.rong.imkit.RongIM
import io.rong.imlib.AnnotationNotFoundException
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo
import io.rong.message.ImageMessage

/**
 * 即时通讯：初始化（消息类型、消息模板、会话扩展模块）、以登录用户身份连接、最近打开的会话、发送图片
 */
class IMManager private constructor() {
    /** 最近打开的会话，由会话页面每次回到前台时记录 */
    lateinit var lastConversationRecord: ConversationRecord

    /**
     * Read from RongIM on every access and never cached here.
     */
    val currentId: String?
        get() = RongIM.getInstance().currentUserId

    fun init(context: Context) {
        // Runs first, because the registrations and the connect below all act on the SDK set up
        // here.
        RongIM.init(context, context.getString(R.string.rong_app_key))
        try {
            RongIM.registerMessageType(TransferAccountsMessage::class.java)
            RongIM.registerMessageType(SealGroupConNtfMessage::class.java)
            RongIM.registerMessageType(PokeMessage::class.java)
        } catch (e: AnnotationNotFoundException) {
            e.printStackTrace()
        }
        // Templates are registered whether or not the type registration above succeeded.
        RongIM.registerMessageTemplate(TransferAccountsMessageItemProvider())
        RongIM.registerMessageTemplate(PokeMessageItemProvider())
        val extensionManager = RongExtensionManager.getInstance()
        // The red-envelope module gets a RedEnvelopeInfoProvider, which opens the send page from
        // the plugin and opens the envelope when a message is tapped.
        extensionManager.registerExtensionModule(RedEnvelopeExtensionModule(RedEnvelopeInfoProvider()))
        extensionManager.registerExtensionModule(TransferAccountsExtensionModule())
        extensionManager.registerExtensionModule(PokeExtensionModule())
        extensionManager.registerExtensionModule(MyExtensionModule())
        // Connecting at the end of setup means init only connects when a user is already cached;
        // otherwise connect returns at once and can be called again later.
        connect()
    }

    /**
     * 以登录用户身份连接，并缓存其昵称和头像；未登录时不连接
     */
    fun connect() {
        val user = AccountUtils.getUserCacheInfo() ?: return
        // The cached user's id is passed as RongIM.connect's first argument.
        RongIM.connect(user.id, object : RongIMClient.ConnectCallback() {
            override fun onSuccess(userId: String) {
                // Combines the userId that RongIM reports, the name captured from the cache when
                // connect was called, and the picture URI read from AccountUtils only when this
                // callback runs.
                RongIM.getInstance().refreshUserInfoCache(UserInfo(userId, user.name, Uri.parse(AccountUtils.getProfilePicture())))
            }

            override fun onError(errorCode: RongIMClient.ErrorCode) {
                // Failures are only logged; nothing here retries.
                Log.e(TAG, "connect: " + errorCode.message)
            }
        })
    }

    fun sendImageMessage(conversationType: Conversation.ConversationType, targetId: String, uriList: List<Uri>, origin: Boolean) {
        // Sends one message per URI, in list order, and nothing for an empty list. The same URI
        // serves as both thumbnail and image, and origin is passed through as the full-image flag.
        for (uri in uriList) {
            val message = Message.obtain(targetId, conversationType, ImageMessage.obtain(uri, uri, origin))
            // "[图片]" is the push content. No callback is given, so send failures are not reported.
            RongIM.getInstance().sendMessage(message, "[图片]", null, null)
        }
    }

    companion object {
        private const val TAG = "IMManager"
        /**
         * Created eagerly when the companion loads, and the private constructor keeps it the only
         * instance.
         */
        private val instance = IMManager()

        @JvmStatic
        fun getInstance(): IMManager = instance
    }
}
