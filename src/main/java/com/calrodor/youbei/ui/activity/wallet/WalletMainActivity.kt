/*
 * Shows the user's wallet balance and opens the recharge, withdraw, bank card, bill and
 * pay-password screens. onCreate shows a loading dialog, then initView sends the balance request
 * asynchronously. Its callback closes the dialog and, on success, stores the result in
 * walletBalance and writes user_balance into tvAmount. Recharge and withdraw are started through
 * activityResultLauncher, so a difference returned by either screen is added to the shown amount.
 * Withdraw only opens once walletBalance has been set, and it passes the current tvAmount text as
 * a double.
 */
package com.calrodor.youbei.ui.activity.wallet

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.calrodor.youbei.R
import com.calrodor.youbei.databinding.ActivityWalletMainBinding
import com.calrodor.youbei.model.ResultLapu
import com.calrodor.youbei.netkt.apiservice.WalletService
import com.calrodor.youbei.netkt.bean.WalletBean
import com.calrodor.youbei.netkt.client.RetrofitClientKt
import com.calrodor.youbei.ui.dialog.DialogLoading
import com.calrodor.youbei.utils.common.AccountUtils
import com.calrodor.youbei.utils.common.BarUtils
import com.calrodor.youbei.utils.common.ToastUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashMap
import java.util.Locale

class WalletMainActivity : AppCompatActivity(), View.OnClickListener {

    companion object {
        private const val TAG = "WalletMainActivity"
    }

    lateinit var viewBinding: ActivityWalletMainBinding
    /**
     * Stays null until a balance response succeeds. The withdraw branch checks it before reading
     * describe, html and withdrawal_lower.
     */
    var walletBalance: WalletBean.WalletBalance? = null

    /**
     * Both the show in onCreate and the dismiss in the request callbacks use this one instance.
     */
    private val loadingDialog: DialogLoading by lazy {
        DialogLoading(this)
    }

    // Adds the returned "difAmount" to the displayed balance.
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                Log.d(TAG, "amount: " + (viewBinding.tvAmount.text.toString().toDouble() + it.data?.getStringExtra("difAmount")!!.toDouble()))
                Log.d(TAG, "amount %.2f: " + String.format("%.2f", (viewBinding.tvAmount.text.toString().toDouble() + it.data?.getStringExtra("difAmount")!!.toDouble())))
                viewBinding.tvAmount.text = String.format(Locale.US, "%.2f", (viewBinding.tvAmount.text.toString().toDouble() + it.data?.getStringExtra("difAmount")!!.toDouble()))
            }
        }

    // Orientation requests are ignored.
    override fun setRequestedOrientation(requestedOrientation: Int) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ActivityWalletMainBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        BarUtils.setStatusBarTransparent(this)
        BarUtils.setDarkTheme(this)

        // The dialog is shown before the request is sent and stays up until either callback
        // dismisses it.
        loadingDialog.setStyle(7)
        loadingDialog.show()

        initView()
        initViewOnClick()
    }

    private fun initView() {
        val apiService: WalletService =
            RetrofitClientKt.instance.create(WalletService::class.java)

        val params: MutableMap<String, Any> = HashMap()
        // The user token is the only request parameter.
        params["token"] = AccountUtils.getUserToken()

        val call: Call<ResultLapu<WalletBean.WalletBalance>> =
            apiService.walletBalance(params)

        call.enqueue(object : Callback<ResultLapu<WalletBean.WalletBalance>> {
            override fun onResponse(
                call: Call<ResultLapu<WalletBean.WalletBalance>>,
                response: Response<ResultLapu<WalletBean.WalletBalance>>
            ) {
                loadingDialog.dismiss()
                val result = response.body()
                Log.d(TAG, result.toString())

                // A null body or an unsuccessful result skips this block. The dialog is already
                // dismissed, and the previous text and walletBalance stay as they were.
                if (result?.isSuccess == true) {
                    walletBalance = result.data

                    // runOnUiThread runs the update at once when already on the main thread, and
                    // posts it there otherwise.
                    runOnUiThread {
                        viewBinding.tvAmount.text = result.data?.user_balance
                    }

                }
            }

            override fun onFailure(call: Call<ResultLapu<WalletBean.WalletBalance>>, t: Throwable) {
                // On failure, the loading dialog closes and a log entry is written. The balance
                // text and walletBalance keep their previous values.
                loadingDialog.dismiss()
                Log.e("LogErr", t.toString())
            }
        })
    }

    private fun initViewOnClick() {
        viewBinding.ivBack.setOnClickListener(this)
        viewBinding.btnRecharge.setOnClickListener(this)
        viewBinding.btnWithdraw.setOnClickListener(this)
        viewBinding.llBankcard.setOnClickListener(this)
        viewBinding.tvBill.setOnClickListener(this)
        viewBinding.llBill.setOnClickListener(this)
        viewBinding.llSetPayPassword.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Every view registered in initViewOnClick arrives here, and the branch is chosen by the
        // view's id.
        when (v!!.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.btn_recharge -> {
                activityResultLauncher.launch(Intent(this, RechargeActivity::class.java))
            }
            R.id.btn_withdraw -> {
                if (walletBalance == null) {
                    ToastUtils.showToast("钱包出错，请等待重试或重新打开钱包")
                    return
                }
                activityResultLauncher.launch(
                    Intent(
                        this,
                        WithdrawActivity::class.java
                    ).apply {
                        // The amount comes from the shown text rather than from
                        // walletBalance.user_balance. So it already includes any recharge or
                        // withdraw differences added after the fetch.
                        putExtra("amount", viewBinding.tvAmount.text.toString().toDouble())
                        putExtra("withdrawDescribe", walletBalance!!.describe)
                        putExtra("withdrawExplanation", walletBalance!!.html)
                        putExtra("withdrawLower", walletBalance!!.withdrawal_lower)
                    }
                )
            }
            R.id.ll_bankcard -> {
                // The bank card, bill and pay-password screens are started without a result
                // listener, so coming back from them leaves the shown balance unchanged.
                startActivity(Intent(this, BankcardActivity::class.java))
            }
            // The bill text and the bill row both open the same screen.
            R.id.tv_bill, R.id.ll_bill -> {
                startActivity(Intent(this, BillActivity::class.java))
            }
            R.id.ll_set_pay_password -> {
                startActivity(Intent(this, PayPasswordActivity::class.java))
            }
        }
    }
}
