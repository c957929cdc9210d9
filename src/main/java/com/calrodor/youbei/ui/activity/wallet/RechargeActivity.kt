/*
 * Lets the user enter a recharge amount, pick a bank card, confirm with an SMS code, and, if the
 * server reports status 2, wait for the outcome by polling. onCreate calls initData before
 * anything else. initData creates walletService, which rechargeConfirm relies on, and fills
 * bankcardInfoList in the background. The Next button checks that list, then opens a
 * BankcardDialog carrying the amount. rechargeConfirm sends the code and order ids. On success it
 * returns the entered amount as the "difAmount" extra with RESULT_OK and swaps the form panel for
 * the tip panel.
 */
package com.calrodor.youbei.ui.activity.wallet

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.calrodor.youbei.databinding.ActivityRechargeBinding
import com.calrodor.youbei.model.ResultLapu
import com.calrodor.youbei.netkt.apiservice.WalletService
import com.calrodor.youbei.netkt.bean.CommonBean
import com.calrodor.youbei.netkt.bean.WalletBean
import com.calrodor.youbei.netkt.client.RetrofitClientKt
import com.calrodor.youbei.ui.dialog.BankcardDialog
import com.calrodor.youbei.ui.dialog.DialogLoading
import com.calrodor.youbei.utils.common.AccountUtils
import com.calrodor.youbei.utils.common.BarUtils
import com.calrodor.youbei.utils.common.KeyboardUtils
import com.calrodor.youbei.utils.common.ToastUtils
import com.calrodor.youbei.widget.paydialog.DialogWidget
import com.calrodor.youbei.widget.paydialog.PayPasswordView
import com.calrodor.youbei.widget.paydialog.RechargeVerificationDialog
import java.util.Timer
import java.util.TimerTask
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RechargeActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any other method touches the views.
     */
    internal lateinit var viewBinding: ActivityRechargeBinding

    /**
     * lateinit, so calling rechargeConfirm before initData has run would throw.
     */
    internal lateinit var walletService: WalletService
    /**
     * Starts empty and is replaced only by a successful, non-null card-list response, so the Next
     * button refuses to continue until that load has finished with data.
     */
    var bankcardInfoList = arrayListOf<WalletBean.BankcardInfo>()
    internal var bankcardDialog: BankcardDialog? = null
    var mDialogWidget: DialogWidget? = null
    /**
     * Built lazily on its first show, which happens only when a confirm response has status 2.
     */
    internal val loadingDialog: DialogLoading by lazy { DialogLoading(this, 7) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityRechargeBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        BarUtils.setStatusBarTransparent(this)
        BarUtils.setDarkTheme(this)

        initData()
        initView()
        initViewOnClick()
    }

    fun initData() {
        // Both the card-list request and the confirm and status requests use this one service
        // instance.
        walletService = RetrofitClientKt.instance.create(WalletService::class.java)
        val map: HashMap<String, Any> = HashMap()
        map["token"] = AccountUtils.getUserToken()
        map["type"] = 2
        // Asynchronous: onCreate returns before this finishes, so the screen is usable while
        // bankcardInfoList is still empty.
        walletService.getBankcardList(map).enqueue(object : Callback<ResultLapu<ArrayList<WalletBean.BankcardInfo>>> {
            override fun onResponse(call: Call<ResultLapu<ArrayList<WalletBean.BankcardInfo>>>, response: Response<ResultLapu<ArrayList<WalletBean.BankcardInfo>>>) {
                val result = response.body()
                // A missing body, as Retrofit gives for an unsuccessful HTTP response, is reported
                // with the same generic error toast as a network failure.
                if (result == null) {
                    ToastUtils.showToast(this@RechargeActivity, "请求错误")
                    return
                }
                Log.d("LogDebug", result.info)
                // A body whose isSuccess is false shows the server's info text and leaves the card
                // list unchanged.
                if (!result.isSuccess) {
                    ToastUtils.showToast(this@RechargeActivity, result.info)
                    return
                }
                if (result.data != null) {
                    bankcardInfoList = result.data!!
                    runOnUiThread {
                        // Creates a dialog early, but the Next button replaces it with a fresh
                        // instance on every click.
                        bankcardDialog = BankcardDialog(this@RechargeActivity, 0)
                    }
                }
            }

            override fun onFailure(call: Call<ResultLapu<ArrayList<WalletBean.BankcardInfo>>>, t: Throwable) {
                ToastUtils.showToast(this@RechargeActivity, "请求错误")
            }
        })
    }

    /**
     * Limits what can be typed into the amount field so the value keeps at most two decimals
     * before it reaches the Next button.
     */
    private fun initView() {
        // Turns a leading "." into "0." and allows at most two decimal places
        viewBinding.etRechargeAmount.filters = arrayOf(
                InputFilter { source, start, end, dest, dstart, dend ->
                    if (source == ".") {
                        // Applies only when the field is empty, so a dot typed into "" becomes
                        // "0." and the amount always has a leading digit.
                        if (dest.toString().isEmpty()) {
                            return@InputFilter "0."
                        }
                    }
                    if (dest.toString().contains(".")) {
                        val index = dest.toString().indexOf(".")
                        // A substring of length 3 from the dot means two decimals already exist.
                        // Returning "" drops new input after the dot, so typing "5" at the end of
                        // "12.34" is rejected, while the whole-number part stays editable.
                        if (dest.toString().substring(index).length == 3 && dstart > index) {
                            return@InputFilter ""
                        }
                    }
                    // Returning null keeps the typed text unchanged.
                    null
                }
        )
    }

    private fun initViewOnClick() {
        viewBinding.ivBack.setOnClickListener {
            this.finish()
        }
        // Checks run in order: bound card, then non-empty amount, then a positive value. The first
        // failing check shows a toast and stops.
        viewBinding.btnRechargeNext.setOnClickListener {
            KeyboardUtils.hideSoftInput(viewBinding.etRechargeAmount)
            var amount: String = viewBinding.etRechargeAmount.text.toString()
            if (bankcardInfoList.isEmpty()) {
                ToastUtils.showToast("请先绑定银行卡！")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(amount)) {
                ToastUtils.showToast("请输入充值金额")
                return@setOnClickListener
            }
            // "0." parses to 0.0 and is rejected here, while "5." parses to 5.0 and passes.
            if (amount.toDouble() <= 0) {
                ToastUtils.showToast("金额不能为0")
                return@setOnClickListener
            }
            // Completes a trailing dot, so "5." is shown in the dialog as "5.00".
            if (amount.endsWith(".")) {
                amount += "00"
            }
            // A new dialog is created on each click, so each one shows the latest amount.
            bankcardDialog = BankcardDialog(this, 0)
            if (bankcardDialog != null) {
                bankcardDialog!!.setTvAmount(amount)
                bankcardDialog!!.show()
            }
        }
    }

    /**
     * Returns the view that PayPasswordView builds around a RechargeVerificationDialog holding
     * both order ids.
     */
    fun getVerificationDialog(orderID: String, merOrderID: String): View {
        return PayPasswordView.getInstance(this, RechargeVerificationDialog(this, orderID, merOrderID)).getView()
    }

    /**
     * Sends the SMS code together with the two order ids as the request fields ncountOrderId and
     * merOrderId.
     */
    fun rechargeConfirm(verification: String, orderID: String, merOrderID: String) {
        val map: HashMap<String, String> = HashMap()
        map["token"] = AccountUtils.getUserToken()
        map["ncountOrderId"] = orderID
        map["merOrderId"] = merOrderID
        map["smsCode"] = verification
        walletService.rechargeConfirm(map).enqueue(object : Callback<ResultLapu<String>> {
            override fun onResponse(call: Call<ResultLapu<String>>, response: Response<ResultLapu<String>>) {
                val result = response.body()
                Log.d("LogDebug", "$result")
                if (result == null) {
                    ToastUtils.showToast(this@RechargeActivity, "请求错误")
                    return
                }
                if (result.isSuccess) {
                    ToastUtils.showToast(this@RechargeActivity, "充值成功")
                    val intent = Intent()
                    // Reads the field's text at the time the response arrives, not the padded
                    // amount that was shown in the dialog.
                    intent.putExtra("difAmount", viewBinding.etRechargeAmount.text.toString())
                    setResult(RESULT_OK, intent)
                    runOnUiThread {
                        viewBinding.llRecharge.visibility = View.GONE
                        viewBinding.llRechargeTip.visibility = View.VISIBLE
                    }
                } else if (result.status == 2) {
                    // This map shadows the confirm map and holds only the token and order id that
                    // the status request needs.
                    val map: HashMap<String, String> = HashMap()
                    map["token"] = AccountUtils.getUserToken()
                    map["ncountOrderId"] = "${response.body()!!.data}"
                    runOnUiThread {
                        loadingDialog.show()
                    }
                    // Poll the recharge status every 5 seconds; on the fifth tick give up and show the delay notice
                    var count = 0
                    val timer = Timer()
                    // TimerTask.run executes on the Timer's background thread, so every view
                    // change inside it is posted through runOnUiThread.
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            count++
                            Log.d("LogDebug", count.toString())
                            // The first check runs after 2000 ms, then every 5000 ms. Ticks 1 to 4
                            // (about 2, 7, 12 and 17 s) send status requests, and tick 5 (about 22
                            // s) ends the wait.
                            if (count > 4) {
                                timer.cancel()
                                runOnUiThread {
                                    loadingDialog.dismiss()
                                    viewBinding.llRecharge.visibility = View.GONE
                                    viewBinding.llRechargeTip.visibility = View.VISIBLE
                                    viewBinding.tvRechargeTip.text = "充值延迟处理，请耐心等待助手消息通知"
                                }
                            } else {
                                // Each tick starts a new request whether or not the previous one
                                // has returned.
                                walletService.rechargeStatus(map).enqueue(object : Callback<ResultLapu<CommonBean.NullBean>> {
                                    override fun onResponse(call: Call<ResultLapu<CommonBean.NullBean>>, response: Response<ResultLapu<CommonBean.NullBean>>) {
                                        val result = response.body()
                                        // A missing body only shows a toast, so the timer keeps
                                        // running and the next tick asks again.
                                        if (result == null) {
                                            ToastUtils.showToast(this@RechargeActivity, "请求错误")
                                            return
                                        }
                                        // Success cancels the timer and reports the same result as
                                        // a direct success, including the loading dialog
                                        // dismissal.
                                        if (result.isSuccess) {
                                            timer.cancel()
                                            ToastUtils.showToast(this@RechargeActivity, "充值成功")
                                            val intent = Intent()
                                            intent.putExtra("difAmount", viewBinding.etRechargeAmount.text.toString())
                                            setResult(RESULT_OK, intent)
                                            runOnUiThread {
                                                loadingDialog.dismiss()
                                                viewBinding.llRecharge.visibility = View.GONE
                                                viewBinding.llRechargeTip.visibility = View.VISIBLE
                                            }
                                        } else if (result.status == 2) {
                                            return
                                        } else {
                                            // Any other status stops polling and shows the
                                            // server's info text. The form panel stays visible.
                                            timer.cancel()
                                            runOnUiThread {
                                                loadingDialog.dismiss()
                                            }
                                            ToastUtils.showToast(this@RechargeActivity, result.info)
                                        }
                                    }

                                    // A network failure on any poll stops the whole polling loop.
                                    override fun onFailure(call: Call<ResultLapu<CommonBean.NullBean>>, t: Throwable) {
                                        Log.e("LogError", "${t.message}")
                                        timer.cancel()
                                        runOnUiThread {
                                            loadingDialog.dismiss()
                                        }
                                        ToastUtils.showToast(this@RechargeActivity, "请求错误")
                                    }
                                })
                            }
                        }
                    }, 2000, 5000)
                } else {
                    // Any other failing status shows the server's info text and does not poll.
                    ToastUtils.showToast(this@RechargeActivity, result.info)
                }
            }

            // A network failure on the confirm call itself only logs and toasts. No result is set.
            override fun onFailure(call: Call<ResultLapu<String>>, t: Throwable) {
                Log.e("LogError", "${t.message}")
                ToastUtils.showToast(this@RechargeActivity, "请求错误")
            }
        })
    }
}
