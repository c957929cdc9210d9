/*
 * Collects the user's real name and ID card number and submits them through the wallet-creation
 * call for real-name verification. initView gives both input hints a 14dp text size. The click
 * handler checks that both fields are filled, builds the request with the user's token, and
 * enqueues it. On success it opens WalletMainActivity and finishes with RESULT_OK. The back icon
 * and the system back button also return RESULT_OK, and OpenWalletPreActivity closes itself
 * whenever it receives RESULT_OK.
 */
package com.calrodor.youbei.ui.activity.wallet

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import androidx.appcompat.app.AppCompatActivity
import com.calrodor.youbei.databinding.ActivityOpenWalletBinding
import com.calrodor.youbei.model.ResultLapu
import com.calrodor.youbei.netkt.apiservice.WalletService
import com.calrodor.youbei.netkt.client.RetrofitClientKt
import com.calrodor.youbei.utils.common.AccountUtils
import com.calrodor.youbei.utils.common.BarUtils
import com.calrodor.youbei.utils.common.ToastUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OpenWalletActivity : AppCompatActivity() {

    private lateinit var viewBinding: ActivityOpenWalletBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityOpenWalletBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        BarUtils.setStatusBarTransparent(this)
        BarUtils.setDarkTheme(this)

        initView()
        initViewOnClick()
    }

    private fun initView() {
        // The second argument true makes 14 a dp value rather than pixels. The same span instance
        // is applied to both hints.
        val textSize = AbsoluteSizeSpan(14, true)

        val hint1 = SpannableString("请输入姓名")
        // The span runs from 0 to the hint's length, so it sizes the whole hint text.
        hint1.setSpan(textSize, 0, hint1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        viewBinding.aetName.hint = hint1

        val hint2 = SpannableString("请输入身份证号")
        hint2.setSpan(textSize, 0, hint2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        viewBinding.aetIdCard.hint = hint2
    }

    private fun initViewOnClick() {
        viewBinding.ivBack.setOnClickListener {
            // Like onBackPressed, this reports RESULT_OK even when no wallet was created, which
            // also makes OpenWalletPreActivity finish.
            setResult(RESULT_OK)
            finish()
        }

        viewBinding.btnOpenWallet.setOnClickListener{
            val name = viewBinding.aetName.text.toString()
            val idCard = viewBinding.aetIdCard.text.toString()

            // TextUtils.isEmpty rejects only empty text, so input made only of spaces passes. The
            // name is checked first, so only the first missing field is reported.
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showToast("名字不能为空！")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(idCard)){
                ToastUtils.showToast("身份证号不能为空！")
                return@setOnClickListener
            }

            // A new service proxy is created on every tap; nothing is kept between attempts.
            val retrofit = RetrofitClientKt.instance
            val walletService = retrofit.create(WalletService::class.java)

            val map = HashMap<String, String>().apply {
                this["token"] = AccountUtils.getUserToken()
                this["truename"] = name
                this["idcard"] = idCard
            }

            walletService.walletCreate(map).enqueue(
                object : Callback<ResultLapu<Any>>{
                    override fun onResponse(
                        call: Call<ResultLapu<Any>>,
                        response: Response<ResultLapu<Any>>,
                    ) {
                        // A null body, which Retrofit returns for a non-2xx status or an
                        // unparsable response, is handled the same way as onFailure.
                        val result = response.body()
                        if (result == null) {
                            ToastUtils.showToast(this@OpenWalletActivity, "请求错误")
                            return
                        }
                        if (!result.isSuccess){
                            ToastUtils.showToast(this@OpenWalletActivity, result.info)
                            return
                        }

                        //认证成功
                        ToastUtils.showToast(this@OpenWalletActivity, "实名认证成功！")
                        // WalletMainActivity is started before this screen finishes, so the user
                        // lands on it, while RESULT_OK also closes OpenWalletPreActivity below it.
                        val intent = Intent(this@OpenWalletActivity, WalletMainActivity::class.java)
                        startActivity(intent)
                        setResult(RESULT_OK)
                        finish()
                    }

                    override fun onFailure(call: Call<ResultLapu<Any>>, t: Throwable) {
                        ToastUtils.showToast(this@OpenWalletActivity, "请求错误")
                    }
                }
            )
        }
    }

    /**
     * setResult has to come before super.onBackPressed(), because super finishes the activity and
     * a result set afterwards would not reach the caller.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK)
        super.onBackPressed()
    }
}
