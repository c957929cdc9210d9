/*
 * Shows the user from the "target_id" extra as the IM's user info cache knows them. It offers a
 * private conversation started through RongIM, or the complaint screen, which receives the id as
 * "complainUserID".
 */
package com.calrodor.youbei.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import com.bumptech.glide.Glide
import com.calrodor.youbei.R
import com.calrodor.youbei.ui.view.UserInfoItemView
import io.rong.imkit.RongIM
import io.rong.imkit.userInfoCache.RongUserInfoManager
import io.rong.imlib.model.Conversation

/** 详细资料 of a user (extra "target_id"), as the IM knows it: start a private chat with them, or complain about them. */
class UserDetailActivity : TitleBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutInflater.inflate(R.layout.activity_user_detail, null))
        titleBar.setTitle("详细资料")
        val targetId = intent.getStringExtra("target_id") ?: ""
        val userInfo = RongUserInfoManager.getInstance().getUserInfo(targetId)
        // A user missing from the cache is shown by their id.
        val name = userInfo?.name ?: targetId
        val userView = findViewById<UserInfoItemView>(R.id.uiv_userinfo)!!
        userView.setName(name)
        // With no cached user the model is null, so the placeholder portrait stays.
        Glide.with(this).load(userInfo?.portraitUri).placeholder(R.drawable.rc_default_portrait).into(userView.headerImageView)
        findViewById<Button>(R.id.btn_start_chat)!!.setOnClickListener {
            // The shown name, either the cached name or the id, is passed as the conversation
            // title.
            RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, targetId, name, null)
        }
        findViewById<Button>(R.id.btn_complain)!!.setOnClickListener {
            startActivity(Intent(this, ComplainActivity::class.java).putExtra("complainUserID", targetId))
        }
    }
}
