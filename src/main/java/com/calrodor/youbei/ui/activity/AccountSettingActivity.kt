/*
 * Two ways out of the signed-in state. Logout clears the cached user at once, while delete first
 * sends the user token to the backend's deleteAccount and signs out only if the reply reports
 * success. Signing out saves a null user and calls finishAffinity, which closes this activity and
 * the ones below it in the task.
 */
package com.calrodor.youbei.ui.activity

import android.os.Bundle
import com.calrodor.youbei.databinding.ActivityAccountSettingBinding
import com.calrodor.youbei.model.ResultLapu
import com.calrodor.youbei.netkt.apiservice.CommonService
import com.calrodor.youbei.netkt.client.RetrofitClientKt
import com.calrodor.youbei.utils.common.AccountUtils
import com.calrodor.youbei.utils.common.ToastUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** 账号设置: log out, or delete the account on the server; either clears the signed-in user and closes the app. */
class AccountSettingActivity : TitleBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewBinding = ActivityAccountSettingBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        titleBar.setTitle("账号设置")
        viewBinding.btnLogout.setOnClickListener { signOut() }
        viewBinding.btnDeleteAccount.setOnClickListener {
            // The token goes into the request map under "token".
            val map = hashMapOf<String, Any>("token" to AccountUtils.getUserToken())
            RetrofitClientKt.instance.create(CommonService::class.java).deleteAccount(map)
                .enqueue(object : Callback<ResultLapu<Any>> {
                    override fun onResponse(call: Call<ResultLapu<Any>>, response: Response<ResultLapu<Any>>) {
                        val body = response.body()
                        // Retrofit leaves the body null for non-2xx replies, and these get the
                        // same generic toast as a network failure.
                        if (body == null) {
                            ToastUtils.showToast("请求错误")
                            return
                        }
                        // The server's info text is shown whether or not the deletion succeeded.
                        ToastUtils.showToast(body.info)
                        if (body.isSuccess) {
                            signOut()
                        }
                    }

                    override fun onFailure(call: Call<ResultLapu<Any>>, t: Throwable) {
                        ToastUtils.showToast("请求错误")
                    }
                })
        }
    }

    private fun signOut() {
        // The cache is cleared before the activities close, so the next start finds no signed-in
        // user.
        AccountUtils.saveUserCache(null)
        finishAffinity()
    }
}
