/*
 * Static helpers that send favorite emoticons as image messages. sendMessageEmoticon reads the
 * conversation type and target from IMManager's last conversation record at call time. It then
 * forwards the URI list and origin flag to IMManager.sendImageMessage.
 */
package com.calrodor.youbei.im.emoticontab

import android.net.Uri
import android.util.Log

import com.calrodor.youbei.im.IMManager
import com.calrodor.youbei.model.ConversationRecord
import com.calrodor.youbei.ui.adapter.FavoriteEmoticonAdapter

import io.rong.imlib.model.Conversation

class FavoriteSendMessageTask {

    companion object {
        /**
         * Set by FavoriteEmoticonsTab.obtainTabPager; reading it before that throws
         * UninitializedPropertyAccessException.
         */
        lateinit var favoriteEmoticonAdapter: FavoriteEmoticonAdapter
        private var sTargetID: String? = null
        private var sConversationType: Conversation.ConversationType? = null
        fun config(targetID: String, conversationType: Conversation.ConversationType) {
            FavoriteSendMessageTask.sTargetID = targetID
            FavoriteSendMessageTask.sConversationType = conversationType
        }

        fun sendMessageEmoticon(emoticonType: Int, uriList: List<Uri>, origin: Boolean) {
            val conversationRecord: ConversationRecord = IMManager.getInstance().lastConversationRecord
            Log.d("LogDebug", "conversationType: ${conversationRecord.conversationType}, targetID: ${conversationRecord.targetId}")
            // Only type 1 sends anything; any other value returns without sending.
            if (emoticonType == 1) {
                IMManager.getInstance().sendImageMessage(conversationRecord.conversationType, conversationRecord.targetId, uriList, origin)
            }
        }
    }
}
