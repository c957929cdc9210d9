/*
 * Confirms a bank card binding: it reads the card number, holder name and order ID from the
 * launching Intent, shows the card number, and sends them on confirm to the wallet service along
 * with the user's token and a six-character SMS code. onCreate has to call initData before
 * initView, because initView reads the fields that initData fills. The request runs asynchronously
 * through Retrofit's enqueue. On success the screen returns RESULT_OK to its caller and closes; on
 * any failure it only shows a toast and stays open so the user can try again.
 */
package com.calrodor.youbei.ui.activity.wallet

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.calrodor.youbei.databinding.ActivityBindBankcardConfirmBinding
import com.calrodor.youbei.model.ResultLapu
import com.calrodor.youbei.netkt.apiservice.WalletService
import com.calrodor.youbei.netkt.bean.CommonBean
import com.calrodor.youbei.netkt.client.RetrofitClientKt
import com.calrodor.youbei.utils.common.AccountUtils
import com.calrodor.youbei.utils.common.BarUtils
import com.calrodor.youbei.utils.common.ToastUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BindBankcardConfirmActivity : AppCompatActivity() {
    private lateinit var viewBinding: ActivityBindBankcardConfirmBinding
    private lateinit var walletService: WalletService

    /**
     * These empty defaults are always overwritten in initData, so every later use sees the values
     * from the Intent.
     */
    private var bankcardNum = ""
    private var holderName = ""
    private var orderID = ""

    companion object {
        private const val TAG = "BindBankcardConfirmActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityBindBankcardConfirmBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        BarUtils.setStatusBarTransparent(this)
        BarUtils.setDarkTheme(this)

        initData()
        initView()
        initViewOnClick()
    }

    private fun initData() {
        // The service is created once here and reused for every tap on the confirm button.
        walletService = RetrofitClientKt.instance.create(WalletService::class.java)

        // Each extra is unwrapped with !!, so launching the screen without all three extras throws
        // a NullPointerException inside onCreate.
        bankcardNum = intent.getStringExtra("bankcardNum")!!
        holderName = intent.getStringExtra("holderName")!!
        orderID = intent.getStringExtra("orderID")!!
    }

    private fun initView() {
        viewBinding.aetBankcardNum.setText(bankcardNum)
    }

    private fun initViewOnClick() {
        viewBinding.tvCancel.setOnClickListener {
            // No result is set here, so the caller receives Android's default RESULT_CANCELED.
            finish()
        }

        //绑定验证
        viewBinding.btnBindBankcardConfirm.setOnClickListener{
            val verificationCode = viewBinding.aetVerificationCode.text.toString()
            // Only the length is checked: "12345" is rejected, while six characters of any kind,
            // such as "abc123", pass and go to the server.
            if (verificationCode.length != 6){
                ToastUtils.showToast("验证码不足6位！")
                return@setOnClickListener
            }

            val map = HashMap<String, String>().apply {
                this["token"] = AccountUtils.getUserToken()
                this["ncountOrderId"] = orderID
                this["cardNo"] = bankcardNum
                this["holderName"] = holderName
                this["smsCode"] = verificationCode
            }
            // Credentials, the card number and the holder's name are left out of the log
            Log.d(TAG, (map - "token" - "smsCode" - "cardNo" - "holderName").toString())

            walletService.bindBankcardConfirm(map).enqueue(
                object : Callback<ResultLapu<CommonBean.NullBean>> {
                    override fun onResponse(
                        call: Call<ResultLapu<CommonBean.NullBean>>,
                        response: Response<ResultLapu<CommonBean.NullBean>>,
                    ) {
                        // Retrofit's body() is null for a non-2xx status or an unparsable body.
                        val result = response.body()
                        if (result == null) {
                            ToastUtils.showToast(this@BindBankcardConfirmActivity, "请求错误")
                            return
                        }
                        // The server's info message is logged whether or not the call succeeded.
                        Log.d(TAG, result.info)
                        // When the server reports failure, its own info text is shown to the user
                        // and the screen stays open.
                        if (!result.isSuccess) {
                            ToastUtils.showToast(this@BindBankcardConfirmActivity, result.info)
                            return
                        }

                        ToastUtils.showToast(this@BindBankcardConfirmActivity, "绑定成功")
                        // RESULT_OK tells the launching screen that the card is now bound.
                        setResult(RESULT_OK)
                        finish()
                    }

                    override fun onFailure(
                        call: Call<ResultLapu<CommonBean.NullBean>>,
                        t: Throwable,
                    ) {
                        // A transport failure shows the same message as a missing body, so the
                        // user cannot tell the two apart.
                        ToastUtils.showToast(this@BindBankcardConfirmActivity, "请求错误")
                    }

                }
            )
        }
    }

}
