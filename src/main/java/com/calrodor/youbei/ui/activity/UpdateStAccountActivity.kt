/*
 * Lets the signed-in user set their account. The header follows UserInfoViewModel's userInfo. save
 * posts the token and the trimmed input to MomentsService.editUserInfo. Only when the server
 * answers with code 200 does it rewrite the local user row with the new account, push the
 * unchanged id, name and portrait to the IM's cache, and close the screen. Any other answer, or a
 * network failure, shows a toast and leaves the screen open with the input still there.
 */
package com.calrodor.youbei.ui.activity

import android.net.Uri
import android.os.Bundle
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.calrodor.youbei.R
import com.calrodor.youbei.databinding.ActivityUpdateSaccoutBinding
import com.calrodor.youbei.db.model.UserInfo
import com.calrodor.youbei.model.Result
import com.calrodor.youbei.net.service.MomentsService
import com.calrodor.youbei.netkt.bean.CommonBean
import com.calrodor.youbei.netkt.client.RetrofitClientKt
import com.calrodor.youbei.task.UserTask
import com.calrodor.youbei.utils.common.AccountUtils
import com.calrodor.youbei.utils.common.ToastUtils
import com.calrodor.youbei.viewmodel.UserInfoViewModel
import io.rong.imkit.RongIM
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** 设置账号: the account is saved on the server, then in the user's row, and the IM's subscribers are told. */
class UpdateStAccountActivity : TitleBaseActivity() {
    /**
     * Set in onCreate, before the save button can call save.
     */
    private lateinit var viewBinding: ActivityUpdateSaccoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityUpdateSaccoutBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        titleBar.setTitle("设置账号")
        ViewModelProvider(this).get(UserInfoViewModel::class.java).userInfo.observe(this) { resource ->
            val user = resource.data ?: return@observe
            viewBinding.uivUserinfo.setName(user.name)
            Glide.with(this).load(user.portraitUri).placeholder(R.drawable.rc_default_portrait)
                .into(viewBinding.uivUserinfo.headerImageView)
        }
        findViewById<Button>(R.id.btn_save)!!.setOnClickListener { save() }
    }

    private fun save() {
        // Surrounding spaces are dropped, so input made only of spaces counts as empty and is
        // never sent.
        val account = viewBinding.cetUpdateStaccount.text.toString().trim()
        if (account.isEmpty()) {
            ToastUtils.showToast("账号不能为空")
            return
        }
        val map = hashMapOf<String, Any>("token" to AccountUtils.getUserToken(), "staccount" to account)
        RetrofitClientKt.instance.create(MomentsService::class.java).editUserInfo(map)
            .enqueue(object : Callback<Result<CommonBean.NullBean>> {
                override fun onResponse(call: Call<Result<CommonBean.NullBean>>, response: Response<Result<CommonBean.NullBean>>) {
                    val body = response.body()
                    // Retrofit gives a null body for an HTTP error status. In that case, or for a
                    // server code other than 200, the server's msg is shown when present, else
                    // 设置失败.
                    if (body == null || body.code != 200) {
                        ToastUtils.showToast(body?.msg ?: "设置失败")
                        return
                    }
                    val old = UserTask.getUserDao().getUserByIdSync(AccountUtils.getUserId())
                    // The row is written back under the same id, with the old name and portrait
                    // and only the account replaced.
                    UserTask.getUserDao().insertUser(UserInfo(old.id, old.name, old.portraitUri, account))
                    // The IM's user info holds only id, name and portrait; a null portrait address
                    // becomes a null Uri.
                    RongIM.getInstance().refreshUserInfoCache(
                        io.rong.imlib.model.UserInfo(old.id, old.name, old.portraitUri?.let { Uri.parse(it) }))
                    ToastUtils.showToast("设置成功")
                    finish()
                }

                override fun onFailure(call: Call<Result<CommonBean.NullBean>>, t: Throwable) {
                    ToastUtils.showToast("设置失败")
                }
            })
    }
}
