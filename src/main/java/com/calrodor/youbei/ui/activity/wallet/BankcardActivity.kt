/*
 * Shows the signed-in user's bank cards in a swipeable list and lets the user add or unbind cards
 * through the wallet API. onCreate inflates the view, then initData creates the WalletService and
 * asks for the pay-password status, initView sets up the RecyclerView with an ItemTouchHelper, and
 * initBankcardData loads the cards. The lateinit walletService is assigned only in initData, so
 * initData has to run before any other request. The list is fetched again when
 * BindBankcardActivity returns RESULT_OK and after a successful unbind.
 */
package com.calrodor.youbei.ui.activity.wallet

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

import com.calrodor.youbei.databinding.ActivityBankcardBinding
import com.calrodor.youbei.model.ResultLapu
import com.calrodor.youbei.netkt.apiservice.WalletService
import com.calrodor.youbei.netkt.bean.CommonBean
import com.calrodor.youbei.netkt.bean.WalletBean
import com.calrodor.youbei.netkt.client.RetrofitClientKt
import com.calrodor.youbei.ui.adapter.BankcardAdapter
import com.calrodor.youbei.ui.adapter.decoration.TransparentDividerItemDecoration
import com.calrodor.youbei.ui.adapter.helper.BankcardItemTouchCallback
import com.calrodor.youbei.utils.common.AccountUtils
import com.calrodor.youbei.utils.common.BarUtils
import com.calrodor.youbei.utils.common.ScreenUtil
import com.calrodor.youbei.utils.common.ToastUtils
import com.calrodor.youbei.widget.paydialog.DialogWidget
import com.calrodor.youbei.widget.paydialog.PayPasswordView
import com.calrodor.youbei.widget.paydialog.UnbindBankcardPayPasswordDialog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BankcardActivity : AppCompatActivity() {
    private lateinit var viewBinding: ActivityBankcardBinding
    private lateinit var walletService: WalletService
    /**
     * Starts empty and is filled by initBankcardData; the swipe callback in initView is given this
     * same adapter instance.
     */
    val bankcardAdapter = BankcardAdapter(ArrayList())
    var mDialogWidget: DialogWidget? = null

    companion object {
        private const val TAG = "BankcardActivity"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityBankcardBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        //状态栏透明和深色模式
        BarUtils.setStatusBarTransparent(this)
        BarUtils.setDarkTheme(this)

        // initData must stay ahead of initBankcardData, which reads walletService and would throw
        // an UninitializedPropertyAccessException if it ran first.
        initData()
        initView()
        initViewOnClick()

       initBankcardData()
    }

    /**
     * Sends only the token and marks the adapter's payPasswordStatus true on a successful result;
     * nothing here sets it back to false, so a failed or null response leaves the adapter's
     * current value.
     */
    fun initData() {
        val retrofit = RetrofitClientKt.instance
        walletService = retrofit.create(WalletService::class.java)
        val map = HashMap<String, String>()
        map["token"] = AccountUtils.getUserToken()
        walletService.getPayPwdStatus(map).enqueue(object  : Callback<ResultLapu<CommonBean.NullBean>> {
            override fun onResponse(
                call: Call<ResultLapu<CommonBean.NullBean>>,
                response: Response<ResultLapu<CommonBean.NullBean>>
            ) {
                val result: ResultLapu<CommonBean.NullBean>? = response.body()
                Log.d(TAG, result.toString())
                // A null body, for example from a non-2xx response, shows a toast and leaves
                // payPasswordStatus untouched.
                if (result == null) {
                    ToastUtils.showToast(this@BankcardActivity, "请求错误")
                    return
                }
                if (result.isSuccess) {
                    bankcardAdapter.payPasswordStatus = true
                }
            }

            override fun onFailure(call: Call<ResultLapu<CommonBean.NullBean>>, t: Throwable) {
                Log.e(TAG, t.toString())
            }
        })
    }

    fun initView() {
        val manager = LinearLayoutManager(this)
        viewBinding.rvBankcardList.layoutManager = manager
        manager.orientation = LinearLayoutManager.VERTICAL
        viewBinding.rvBankcardList.adapter = this.bankcardAdapter
        viewBinding.rvBankcardList.addItemDecoration(TransparentDividerItemDecoration(50))
        viewBinding.rvBankcardList.itemAnimator = DefaultItemAnimator()
        // 60dp is converted to pixels for the current screen density before it is passed to the
        // callback.
        val callback: ItemTouchHelper.Callback =
            BankcardItemTouchCallback(bankcardAdapter, ScreenUtil.dip2px(60f))
        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(viewBinding.rvBankcardList)
    }

    private fun initViewOnClick() {
        viewBinding.ivBack.setOnClickListener {
            finish()
        }

        viewBinding.btnAddBankcard.setOnClickListener {
            val intent = Intent(this@BankcardActivity, BindBankcardActivity::class.java)
            activityResultLauncher.launch(intent)
        }
    }

    /**
     * Registered as a property initializer, so the registration happens while the activity is
     * being constructed, before it is started, as registerForActivityResult requires.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                Log.d(TAG, "刷新银行卡列表")
                initBankcardData()
            }
        }


    /**
     * Requests the card list with the token and a type of 2 and replaces the adapter's data with
     * the response; it is called from onCreate, from the result launcher and after an unbind.
     */
    private fun initBankcardData() {
        val map: MutableMap<String, Any> = HashMap()
        map["token"] = AccountUtils.getUserToken()
        map["type"] = 2
        walletService.getBankcardList(map).enqueue(object :
            Callback<ResultLapu<ArrayList<WalletBean.BankcardInfo>>> {
            override fun onResponse(
                call: Call<ResultLapu<ArrayList<WalletBean.BankcardInfo>>>,
                response: Response<ResultLapu<ArrayList<WalletBean.BankcardInfo>>>
            ) {
                val result = response.body()
                if (result == null) {
                    ToastUtils.showToast(this@BankcardActivity, "请求错误")
                    return
                }
                Log.d(TAG, result.info)
                // A response whose isSuccess is false shows the server's info text and keeps the
                // list that is already displayed.
                if (!result.isSuccess) {
                    ToastUtils.showToast(this@BankcardActivity, result.info)
                    return
                }

                // The adapter's list and the notify call are changed inside runOnUiThread, so the
                // RecyclerView is updated on the main thread.
                runOnUiThread {
                    // A non-null list replaces the adapter's list reference, while a null list
                    // empties the current one, so a successful empty reply clears stale cards.
                    if (result.data != null)
                        bankcardAdapter.mData = result.data
                    else
                        bankcardAdapter.mData.clear()
                    bankcardAdapter.notifyDataSetChanged()
                }

            }

            override fun onFailure(
                call: Call<ResultLapu<ArrayList<WalletBean.BankcardInfo>>>,
                t: Throwable
            ) {
                ToastUtils.showToast(this@BankcardActivity, "请求错误")
            }
        })
    }

    /**
     * Returns the view of the PayPasswordView instance built for an
     * UnbindBankcardPayPasswordDialog tied to this activity and the given card id.
     */
    fun getPayPasswordDialog(bankcardID: String): View {
        val instance = PayPasswordView.getInstance(
            this,
            UnbindBankcardPayPasswordDialog(
                this,
                bankcardID
            )
        )
        return instance.view
    }

    /**
     * Sends the token, the card id and the entered pay password. On success it toasts and calls
     * initBankcardData to reload the list, so the unbound card disappears only after that second
     * request returns. On failure it shows the server's info text.
     */
    fun unbindBankcard(inputPassword: String, bankcardID: String) {
        val map: MutableMap<String, Any> = HashMap()
        map["token"] = AccountUtils.getUserToken()
        map["id"] = bankcardID
        map["pay_pwd"] = inputPassword
        walletService.unbindBankcard(map).enqueue(object : Callback<ResultLapu<CommonBean.NullBean>> {
            override fun onResponse(
                call: Call<ResultLapu<CommonBean.NullBean>>,
                response: Response<ResultLapu<CommonBean.NullBean>>
            ) {
                val result = response.body()
                Log.d(TAG, result.toString())
                if (result == null) {
                    ToastUtils.showToast(this@BankcardActivity, "请求错误")
                    return
                }
                if (result.isSuccess){
                    ToastUtils.showToast(this@BankcardActivity, "解绑成功")
                    initBankcardData()
                    return
                }
                ToastUtils.showToast(this@BankcardActivity, result.info)
            }

            override fun onFailure(call: Call<ResultLapu<CommonBean.NullBean>>, t: Throwable) {
                ToastUtils.showToast(this@BankcardActivity, "请求错误")
            }
        })
    }

}
