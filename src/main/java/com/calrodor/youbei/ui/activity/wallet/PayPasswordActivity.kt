/*
 * Lets the user set a six-digit payment password after confirming an SMS code sent to their phone.
 * onCreate wires everything in a fixed order: it prefills the phone from the cached user, creates
 * the wallet service and the view model and its observers, and only then attaches click listeners,
 * so a click always finds loginViewModel set. Requesting a code goes through sendCode to
 * LoginViewModel, whose sendCodeState and codeCountDown LiveData drive toasts, the countdown label
 * and when the button is re-enabled. Submitting posts the form through WalletService and closes
 * the screen only when the server reports success.
 */
package com.calrodor.youbei.ui.activity.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.calrodor.youbei.R
import com.calrodor.youbei.databinding.ActivityPayPasswordBinding
import com.calrodor.youbei.model.Resource
import com.calrodor.youbei.model.ResultLapu
import com.calrodor.youbei.model.Status
import com.calrodor.youbei.netkt.apiservice.WalletService
import com.calrodor.youbei.netkt.client.RetrofitClientKt
import com.calrodor.youbei.utils.common.AccountUtils
import com.calrodor.youbei.utils.common.BarUtils
import com.calrodor.youbei.utils.common.CommonUtils
import com.calrodor.youbei.utils.common.ToastUtils
import com.calrodor.youbei.viewmodel.LoginViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashMap

open class PayPasswordActivity : AppCompatActivity() {
    /**
     * Null until onInitViewModel runs; sendCode and both observers dereference it with !!.
     */
    private var loginViewModel: LoginViewModel? = null
    /**
     * True while the countdown observer sees seconds above zero, false once it reaches zero.
     */
    private var isRequestVerifyCode = false

    private lateinit var viewBinding: ActivityPayPasswordBinding
    private lateinit var walletService: WalletService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityPayPasswordBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        BarUtils.setStatusBarTransparent(this)
        BarUtils.setDarkTheme(this)
        initView()
        initData()
        onInitViewModel()
        initViewOnClick()
    }

    private fun initView() {
        // Assumes a cached user exists; if getUserCacheInfo returns null, the !! throws during
        // onCreate.
        viewBinding.etPhone.setText(AccountUtils.getUserCacheInfo()!!.phoneNumber)
    }

    private fun initData() {
        walletService = RetrofitClientKt.instance.create(WalletService::class.java)
    }

    private fun initViewOnClick() {
        viewBinding.tvCancel.setOnClickListener { finish()  }

        viewBinding.btnGetVerificationCode.setOnClickListener {
            // Trimming with it <= ' ' strips leading and trailing spaces and control characters
            // before validation.
            val phoneNumber: String = viewBinding.etPhone.text.toString().trim { it <= ' ' }
            if (!CommonUtils.isPhoneNumber(phoneNumber)) {
                ToastUtils.showToast(R.string.seal_login_toast_phone_number_is_illegal)
                return@setOnClickListener
            }

            // Re-enabled by the send-code observer on failure or when the countdown ends
            viewBinding.btnGetVerificationCode.isEnabled = false
            // The country code is passed as a fixed string.
            sendCode("86", phoneNumber)

        }

        viewBinding.btnSetPayPassword.setOnClickListener {
            val phoneNumber: String = viewBinding.etPhone.text.toString().trim { it <= ' ' }
            val verificationCode: String = viewBinding.etVerificationCode.text.toString()
            val payPassword: String = viewBinding.etPayPassword.text.toString()


            // The length must be exactly 6, so both "12345" and "1234567" are rejected.
            if (verificationCode.length != 6) {
                ToastUtils.showToast("验证码不足6位")
                return@setOnClickListener
            }

            // The empty check runs before the length check, so an empty field gets its own
            // message.
            if (TextUtils.isEmpty(payPassword)) {
                ToastUtils.showToast("支付密码不能为空")
                return@setOnClickListener
            }

            if (payPassword.length != 6) {
                ToastUtils.showToast("支付密码不足6位")
                return@setOnClickListener
            }

            // These keys are the request field names; the token ties the change to the logged-in
            // account.
            val map = HashMap<String, String>()
            map["token"] = AccountUtils.getUserToken()
            map["mobile"] = phoneNumber
            map["sms_code"] = verificationCode
            map["pay_pwd"] = payPassword

            walletService.setPayPassword(map).enqueue(object : Callback<ResultLapu<List<Void>>> {
                override fun onResponse(call: Call<ResultLapu<List<Void>>>, response: Response<ResultLapu<List<Void>>>) {
                    // body() is null for a non-2xx status or a body that cannot be parsed.
                    val resultLapu = response.body()
                    Log.d(TAG, resultLapu.toString())
                    if (resultLapu == null) {
                        ToastUtils.showToast(this@PayPasswordActivity, "请求错误")
                        return
                    }
                    // On a server-side failure the screen stays open with the server's message, so
                    // the user can correct the input and retry.
                    if (!resultLapu.isSuccess) {
                        ToastUtils.showToast(this@PayPasswordActivity, resultLapu.info)
                        return
                    }
                    ToastUtils.showToast(this@PayPasswordActivity, resultLapu.info)

                    // A result is set only when the caller passed payPassword=true; otherwise the
                    // activity finishes with the default RESULT_CANCELED.
                    if (intent.getBooleanExtra("payPassword", false)) {
                        setResult(Activity.RESULT_OK, Intent().apply {
                            putExtra("payPasswordStatus", true)
                        })
                    }
                    finish()
                }

                // A transport failure is only logged: the user sees no toast and the screen stays
                // as it was.
                override fun onFailure(call: Call<ResultLapu<List<Void>>>, t: Throwable) {
                    Log.e(TAG, t.toString())
                }

            })
        }
    }


    /**
     * Depends on onInitViewModel having run first; the outcome arrives through the sendCodeState
     * observer, not a return value.
     */
    open fun sendCode(phoneCode: String, phoneNumber: String) {
        loginViewModel!!.sendCode(phoneCode, phoneNumber)
    }

    protected fun onInitViewModel() {
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)

        // LOADING is ignored. SUCCESS leaves the button disabled until the countdown ends, and any
        // other status shows the error and re-enables it at once.
        loginViewModel!!.sendCodeState.observe(this, object : Observer<Resource<String?>> {
            override fun onChanged(stringResource: Resource<String?>) {
                if (stringResource.status == Status.SUCCESS) {
                    ToastUtils.showToast(R.string.seal_login_toast_send_code_success)
                } else if (stringResource.status != Status.LOADING) {
                    ToastUtils.showToast(stringResource.message)
                    viewBinding.btnGetVerificationCode.isEnabled = true
                }
            }
        })

        // For example, 60 renders code_count_down_text with 60; at 0 or below, the original label
        // returns and the button is enabled again.
        loginViewModel!!.codeCountDown.observe(this, object : Observer<Int>{
            override fun onChanged(seconds: Int) {
                if (seconds > 0) {
                    viewBinding.btnGetVerificationCode.text =
                        String.format(
                            this@PayPasswordActivity.getString(R.string.code_count_down_text),
                            seconds
                        )
                    isRequestVerifyCode = true
                } else {
                    viewBinding.btnGetVerificationCode.isEnabled = true
                    viewBinding.btnGetVerificationCode.setText(R.string.seal_login_send_code)
                    isRequestVerifyCode = false
                }
            }

        })
    }

    companion object {
        private const val TAG = "PayPasswordActivity"
    }

}
