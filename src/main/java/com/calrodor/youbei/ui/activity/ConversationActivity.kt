/*
 * Opens one IM conversation from the launching URI and hosts the IM kit's ConversationFragment in
 * fl_conversation. The record built in onCreate is handed to IMManager on every resume, so
 * onCreate must finish before onResume reads it.
 */
package com.calrodor.youbei.ui.activity

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.calrodor.youbei.R
import com.calrodor.youbei.im.IMManager
import com.calrodor.youbei.model.ConversationRecord

import io.rong.imkit.fragment.ConversationFragment
import io.rong.imlib.model.Conversation

import java.util.Locale

/**
 * 会话页面：由 rong://<包名>/conversation/<类型>?targetId=…&title=… 打开，显示标题、消息列表和输入扩展栏
 */
class ConversationActivity : AppCompatActivity() {
    private lateinit var record: ConversationRecord

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.conversation_activity_conversation)
        val data = intent.data!!
        // Uppercasing with Locale.ROOT maps "private" to PRIVATE under every device locale; a
        // segment that names no type makes valueOf throw.
        val conversationType = Conversation.ConversationType.valueOf(data.lastPathSegment!!.uppercase(Locale.ROOT))
        val targetId = data.getQueryParameter("targetId")!!
        findViewById<TextView>(R.id.tv_conversation_title)!!.text = data.getQueryParameter("title")
        findViewById<TextView>(R.id.tv_conversation_back)!!.setOnClickListener { finish() }
        record = ConversationRecord(targetId, conversationType)
        // After a recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fl_conversation, ConversationFragment()).commit()
        }
    }

    /** The conversation in front is the open one, also after going back to it from a later chat. */
    override fun onResume() {
        super.onResume()
        IMManager.getInstance().lastConversationRecord = record
    }
}
