/*
 * Collects a phone number and a bank card number, checks both locally, and submits them with the
 * user token to start binding a card. On a successful response, the card number, holder name and
 * order ID are handed to BindBankcardConfirmActivity, which is launched through an activity result
 * launcher. When that screen returns RESULT_OK, this screen reports RESULT_OK to its own caller
 * and closes.
 */
package com.calrodor.youbei.ui.activity.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

import com.calrodor.youbei.databinding.ActivityBindBankcardBinding
import com.calrodor.youbei.model.ResultLapu
import com.calrodor.youbei.netkt.apiservice.WalletService
import com.calrodor.youbei.netkt.bean.WalletBean
import com.calrodor.youbei.netkt.client.RetrofitClientKt
import com.calrodor.youbei.utils.common.AccountUtils
import com.calrodor.youbei.utils.common.BarUtils
import com.calrodor.youbei.utils.common.CommonUtils
import com.calrodor.youbei.utils.common.ToastUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BindBankcardActivity : AppCompatActivity() {
    companion object {
        private const val TAG = "BindBankcardActivity"
    }

    lateinit var viewBinding: ActivityBindBankcardBinding
    lateinit var walletService: WalletService

    /**
     * Registered as a field initializer so it exists before the activity is started, as AndroidX
     * requires for registerForActivityResult. Any result other than RESULT_OK, such as backing out
     * of the confirm screen, leaves this screen open for another attempt.
     */
    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ActivityBindBankcardBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        BarUtils.setStatusBarTransparent(this)
        BarUtils.setDarkTheme(this)

        initData()
        initViewOnClick()
    }

    private fun initData() {
        walletService = RetrofitClientKt.instance.create(WalletService::class.java)
    }

    private fun initViewOnClick() {
        viewBinding.tvCancel.setOnClickListener {
            finish()
        }

        // The phone number is checked before the card number, so only the first invalid field is
        // reported. No request is sent until both checks pass.
        viewBinding.btnBindBankcardNext.setOnClickListener {
            // 检查手机号是否有效
            val phoneNum = viewBinding.aetPhoneNum.text.toString()
            if (!CommonUtils.isPhoneNumber(phoneNum)) {
                ToastUtils.showToast("手机号不正确")
                return@setOnClickListener
            }

            // 检查银行卡号是否有效
            val bankcardNum = viewBinding.aetBankcardNum.text.toString()
            if (!CommonUtils.isBankcardNumber(bankcardNum)) {
                ToastUtils.showToast("银行卡号不正确")
                return@setOnClickListener
            }

            // The request carries the token plus the text of both fields under the keys mobile and
            // cardNo.
            val map = hashMapOf(
                "token" to AccountUtils.getUserToken(),
                "mobile" to phoneNum,
                "cardNo" to bankcardNum,
            )

            walletService.bindBankcard(map).enqueue(object : Callback<ResultLapu<WalletBean.BindBankcard>> {
                override fun onResponse(
                    call: Call<ResultLapu<WalletBean.BindBankcard>>,
                    response: Response<ResultLapu<WalletBean.BindBankcard>>
                ) {
                    // A null body shows a generic error. A body with isSuccess false shows the
                    // server's info text instead.
                    val result = response.body()
                    if (result == null) {
                        ToastUtils.showToast(this@BindBankcardActivity, "请求错误")
                        return
                    }
                    // The info message is logged for every parsed response, whether it succeeded
                    // or not.
                    Log.d(TAG, result.info)
                    if (!result.isSuccess) {
                        ToastUtils.showToast(this@BindBankcardActivity, result.info)
                        return
                    }

                    // The values passed on come from the response data, not from the typed fields.
                    // The order ID is taken from ncountOrderId.
                    handleBindBankcardResponse(
                        bankcardNum = result.data!!.cardNo,
                        holderName = result.data!!.holderName,
                        orderID = result.data!!.ncountOrderId
                    )
                }

                override fun onFailure(call: Call<ResultLapu<WalletBean.BindBankcard>>, t: Throwable) {
                    ToastUtils.showToast(this@BindBankcardActivity, "请求错误")
                }
            })
        }
    }

    /**
     * Puts the card number, holder name and order ID into extras named bankcardNum, holderName and
     * orderID. It then launches the confirm screen through activityResultLauncher, so its result
     * comes back to the callback registered above.
     */
    fun handleBindBankcardResponse(bankcardNum: String, holderName: String, orderID: String) {
        val intent = Intent(this, BindBankcardConfirmActivity::class.java)
        intent.putExtra("bankcardNum", bankcardNum)
        intent.putExtra("holderName", holderName)
        intent.putExtra("orderID", orderID)

        activityResultLauncher.launch(intent)
    }
}
