/*
 * Lets the user withdraw part of a wallet balance to a bound bank card. onCreate reads the
 * balance, the explanation text and the minimum amount from the launching Intent. It then requests
 * the user's bank cards and sets up the amount filter and click handlers. The Next button checks
 * the typed amount against those values and shows the bank card dialog. withdraw() sends the
 * password, amount, card agreement number and card id to the wallet service; on success it returns
 * a negative difAmount to the caller and swaps the form for a tip panel.
 */
package com.calrodor.youbei.ui.activity.wallet

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.calrodor.youbei.databinding.ActivityWithdrawBinding
import com.calrodor.youbei.model.ResultLapu
import com.calrodor.youbei.netkt.apiservice.WalletService
import com.calrodor.youbei.netkt.bean.WalletBean
import com.calrodor.youbei.netkt.client.RetrofitClientKt
import com.calrodor.youbei.ui.activity.common.AgreementActivity
import com.calrodor.youbei.ui.dialog.BankcardDialog
import com.calrodor.youbei.ui.dialog.DialogLoading
import com.calrodor.youbei.utils.common.AccountUtils
import com.calrodor.youbei.utils.common.BarUtils
import com.calrodor.youbei.utils.common.KeyboardUtils
import com.calrodor.youbei.utils.common.ToastUtils
import com.calrodor.youbei.widget.paydialog.DialogWidget
import com.calrodor.youbei.widget.paydialog.PayPasswordView
import com.calrodor.youbei.widget.paydialog.WithdrawPayPasswordDialog

import java.util.ArrayList
import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WithdrawActivity : AppCompatActivity() {
    companion object {
        private const val TAG = "WithdrawActivity"
    }

    private lateinit var walletService: WalletService
    lateinit var viewBinding: ActivityWithdrawBinding
    var mDialogWidget: DialogWidget? = null
    /**
     * Stays empty until the card-list request returns data. The Next handler treats an empty list
     * as "no bound card" and stops there.
     */
    var bankcardInfoList: ArrayList<WalletBean.BankcardInfo> = arrayListOf()
    /**
     * This is the balance that may be withdrawn. It is 0.0 when the "amount" extra is absent, so
     * any positive input then fails the balance check.
     */
    var amount: Double = 0.0
    var bankcardDialog: BankcardDialog? = null
    var withdrawExplanation: String = ""
    /**
     * Without the "withdrawLower" extra the limit stays Double.MAX_VALUE, so the minimum check in
     * the Next handler turns down every finite amount.
     */
    var withdrawLower: Double = Double.MAX_VALUE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityWithdrawBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        BarUtils.setStatusBarTransparent(this)
        BarUtils.setDarkTheme(this)
        // initData must run before the click handlers are used, because they read amount,
        // withdrawLower and bankcardInfoList. The card list arrives asynchronously, so until then
        // Next only shows the bind-card toast.
        initData()
        initView()
        initViewOnClick()
    }

    fun initData() {
        walletService = RetrofitClientKt.instance.create(WalletService::class.java)
        // 可提现余额
        amount = intent.getDoubleExtra("amount", 0.00)
        // 提现说明
        withdrawExplanation = intent.getStringExtra("withdrawExplanation").toString()
        // 提现下限
        withdrawLower =
            if (intent.getStringExtra("withdrawLower") != null) intent.getStringExtra("withdrawLower")!!
                .toDouble() else Double.MAX_VALUE
        val paramsMap = HashMap<String, Any>()
        paramsMap["token"] = AccountUtils.getUserToken()
        paramsMap["type"] = 2
        val call = walletService.getBankcardList(paramsMap)
        call.enqueue(object : Callback<ResultLapu<ArrayList<WalletBean.BankcardInfo>>> {
            override fun onResponse(
                call: Call<ResultLapu<ArrayList<WalletBean.BankcardInfo>>>,
                response: Response<ResultLapu<ArrayList<WalletBean.BankcardInfo>>>
            ) {
                val resultLapu = response.body()
                // Retrofit gives a null body for a non-2xx response. The list then stays empty and
                // no card dialog is created.
                if (resultLapu == null) {
                    ToastUtils.showToast(this@WithdrawActivity, "请求错误")
                    return
                }
                Log.d(TAG, resultLapu.info)
                if (!resultLapu.isSuccess) {
                    ToastUtils.showToast(this@WithdrawActivity, resultLapu.info)
                } else {
                    if (resultLapu.data != null) {
                        bankcardInfoList = resultLapu.data!!
                        runOnUiThread {
                            // The dialog exists only after a successful response with data. Until
                            // then bankcardDialog is null and the ?. calls in the Next handler do
                            // nothing.
                            bankcardDialog = BankcardDialog(
                                this@WithdrawActivity,
                                1
                            )
                        }
                    }
                }
            }

            override fun onFailure(
                call: Call<ResultLapu<ArrayList<WalletBean.BankcardInfo>>>,
                t: Throwable
            ) {
                Log.e(TAG, t.message.toString())
                ToastUtils.showToast(this@WithdrawActivity, "请求出错")
            }
        })
    }

    private fun initView() {
        // A leading "." becomes "0."; at most two decimal places are accepted
        val filter = InputFilter { source, start, end, dest, dStart, dEnd ->
            if (source == "." && dest.toString().isEmpty()) {
                return@InputFilter "0."
            }
            // The substring starts at the dot, so a length of 3 means two decimals are already
            // typed. For example, with dest "12.34" the substring is ".34", and further input after
            // the dot is replaced by "" and dropped; the whole-number part stays editable.
            if (dest.toString().contains(".")) {
                val index = dest.toString().indexOf(".")
                val lengthFromDot = dest.toString().substring(index).length
                if (lengthFromDot == 3 && dStart > index) {
                    return@InputFilter ""
                }
            }
            null
        }

        // Assigning a new array replaces any filters set in the layout, so this filter is the only
        // one on the field.
        viewBinding.etWithdrawAmount.filters = arrayOf(filter)

        // A missing extra gives null, which the TextView shows as empty text.
        viewBinding.tvWithdrawDescribe.text = intent.getStringExtra("withdrawDescribe")
    }

    private fun initViewOnClick() {
        viewBinding.ivBack.setOnClickListener {
            finish()
        }

        viewBinding.tvWithdrawExplanation.setOnClickListener {
            val intent = Intent(this, AgreementActivity::class.java)
            intent.putExtra("agreementType", 5)
            intent.putExtra("withdrawExplanation", withdrawExplanation)
            startActivity(intent)
        }

        viewBinding.tvWithdrawSupportedBanks.setOnClickListener {
            val intent = Intent(this, SupportedBanksActivity::class.java)
            startActivity(intent)
        }

        viewBinding.btnWithdrawNext.setOnClickListener {
            KeyboardUtils.hideSoftInput(viewBinding.etWithdrawAmount)
            var withdrawAmount = viewBinding.etWithdrawAmount.text.toString()
            when {
                bankcardInfoList.isEmpty() -> {
                    ToastUtils.showToast("请先绑定银行卡！")
                }
                TextUtils.isEmpty(withdrawAmount) -> {
                    ToastUtils.showToast("请输入提现金额")
                }
                withdrawAmount.toDouble() <= 0 -> {
                    ToastUtils.showToast("提现金额不能为0")
                }
                withdrawAmount.toDouble() < withdrawLower -> {
                    ToastUtils.showToast("提现金额不能低于${withdrawLower}元")
                }
                withdrawAmount.toDouble() > amount -> {
                    ToastUtils.showToast("余额不足")
                }
                else -> {
                    // The filter allows a trailing dot, so "12." is padded to "12.00" before it is
                    // shown in the dialog.
                    if (withdrawAmount.endsWith(".")) {
                        withdrawAmount += "00"
                    }
                    // Only the amount is handed to the dialog here; the card choice and the later
                    // steps are left to BankcardDialog.
                    bankcardDialog?.setTvAmount(withdrawAmount)
                    bankcardDialog?.show()
                }
            }
        }
    }

    /**
     * Wraps a WithdrawPayPasswordDialog, which carries the amount, card agreement number and card
     * id, in a PayPasswordView and returns that view's root for embedding.
     */
    fun getPayPasswordDialog(
        withdrawAmount: String,
        bindCardAgrNo: String,
        bankcardID: String
    ): View {
        val payPasswordView = PayPasswordView.getInstance(
            this,
            WithdrawPayPasswordDialog(this, withdrawAmount, bindCardAgrNo, bankcardID)
        )
        return payPasswordView.view
    }

    /**
     * The four arguments go unchanged into the request map under the server's field names.
     */
    fun withdraw(
        inputPassword: String,
        withdrawAmount: String,
        bindCardAgrNo: String,
        bankcardID: String
    ) {
        val paramsMap = HashMap<String, Any>()
        paramsMap["token"] = AccountUtils.getUserToken()
        paramsMap["user_pay_pwd"] = inputPassword
        paramsMap["apply_money"] = withdrawAmount
        paramsMap["bindCardAgrNo"] = bindCardAgrNo
        paramsMap["number_id"] = bankcardID

        // The two map subtractions drop the password and token keys, so only the amount, agreement
        // number and card id are logged.
        Log.d("LogDebug", (paramsMap - "user_pay_pwd" - "token").toString())

        val call = walletService.withdraw(paramsMap)
        call.enqueue(object : Callback<ResultLapu<String>> {
            override fun onResponse(
                call: Call<ResultLapu<String>>,
                response: Response<ResultLapu<String>>
            ) {
                val resultLapu: ResultLapu<String>? = response.body()
                Log.d(TAG, resultLapu.toString())
                if (resultLapu == null) {
                    ToastUtils.showToast(this@WithdrawActivity, "请求错误")
                } else {
                    // The card dialog is dismissed for any non-null body, success or not. After a
                    // refusal the user must press Next again to retry.
                    bankcardDialog?.dismiss()
                    if (!resultLapu.isSuccess) {
                        ToastUtils.showToast(this@WithdrawActivity, resultLapu.info)
                    } else {
                        ToastUtils.showToast(this@WithdrawActivity, resultLapu.info)
                        // difAmount is built from the raw field text, not the padded amount. For
                        // example, "50" gives "-50" and "12." gives "-12.".
                        val intent = Intent()
                        intent.putExtra(
                            "difAmount",
                            "-" + viewBinding.etWithdrawAmount.text.toString()
                        )
                        // The result is set but the activity is not finished; the caller receives
                        // it once this activity finishes, for example through the back arrow.
                        setResult(RESULT_OK, intent)
                        // The form is hidden and the tip panel shown, so the amount can't be
                        // submitted a second time from this screen.
                        runOnUiThread {
                            viewBinding.llWithdraw.visibility = View.GONE
                            viewBinding.llWithdrawTip.visibility = View.VISIBLE
                        }
                    }
                }
            }

            // On a network failure the card dialog is left open, so the user can retry from it.
            override fun onFailure(call: Call<ResultLapu<String>>, t: Throwable) {
                Log.e(TAG, t.message.toString())
                ToastUtils.showToast(this@WithdrawActivity, "请求错误")
            }
        })
    }

    /**
     * Created on first access with the argument 7; nothing is built until then.
     */
    private val loadingDialog: DialogLoading by lazy {
        DialogLoading(this, 7)
    }

}
