/*
 * Fills the account screen. Gender and phone number are set once, from fixed text and the cached
 * account info. The portrait, name and account follow UserInfoViewModel's userInfo and are
 * rewritten each time it delivers a user.
 */
package com.calrodor.youbei.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.calrodor.youbei.R
import com.calrodor.youbei.databinding.ActivityMyAccountBinding
import com.calrodor.youbei.utils.common.AccountUtils
import com.calrodor.youbei.viewmodel.UserInfoViewModel

/** 我的账号: the signed-in user's portrait, nickname, gender, phone number and account. */
class MyAccountActivity : TitleBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewBinding = ActivityMyAccountBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        titleBar.setTitle("我的账号")
        // No gender is kept for a user anywhere in the program.
        viewBinding.sivGender.setValue("未设置")
        // With no cached account info the phone number is left blank.
        viewBinding.sivPhonenumber.setValue(AccountUtils.getUserCacheInfo()?.phoneNumber ?: "")
        // The observer runs only while this screen is at least started; a delivery without data is
        // skipped, so the fields keep the last user's values.
        ViewModelProvider(this).get(UserInfoViewModel::class.java).userInfo.observe(this) { resource ->
            val user = resource.data ?: return@observe
            viewBinding.uivUserinfo.setName(user.name)
            Glide.with(this).load(user.portraitUri).placeholder(R.drawable.rc_default_portrait)
                .into(viewBinding.uivUserinfo.headerImageView)
            viewBinding.sivNickname.setValue(user.name)
            // A null or empty account is shown as 未设置.
            viewBinding.sivSaccount.setValue(if (user.stAccount.isNullOrEmpty()) "未设置" else user.stAccount)
        }
    }
}
