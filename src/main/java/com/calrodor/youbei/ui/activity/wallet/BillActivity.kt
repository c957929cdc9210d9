/*
 * Shows the wallet bill for the current user token as a vertical list and opens a detail screen
 * when a row is tapped. onCreate creates the WalletService, attaches the RecyclerView to the
 * shared BillAdapter, and then requests the bill. The Retrofit callback replaces or clears the
 * adapter's data and redraws the list. A tap reads gift_id and type from the adapter's current
 * data and uses them to choose between the transfer and red envelope detail screens.
 */
package com.calrodor.youbei.ui.activity.wallet

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calrodor.youbei.R
import com.calrodor.youbei.databinding.ActivityBillBinding
import com.calrodor.youbei.model.ResultLapu
import com.calrodor.youbei.netkt.apiservice.WalletService
import com.calrodor.youbei.netkt.bean.WalletBean
import com.calrodor.youbei.netkt.client.RetrofitClientKt
import com.calrodor.youbei.ui.activity.redenvelope.RedEnvelopeInfoActivity
import com.calrodor.youbei.ui.activity.transferaccounts.TransferAccountsInfoActivity
import com.calrodor.youbei.ui.adapter.BillAdapter
import com.calrodor.youbei.ui.adapter.decoration.CommonDividerItemDecoration
import com.calrodor.youbei.ui.interfaces.OnItemClickListener
import com.calrodor.youbei.utils.common.AccountUtils
import com.calrodor.youbei.utils.common.BarUtils
import com.calrodor.youbei.utils.common.ToastUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 钱包账单
 */
class BillActivity : AppCompatActivity() {
    private lateinit var viewBinding: ActivityBillBinding
    private lateinit var walletService: WalletService

    /**
     * Starts with an empty list so the RecyclerView can be attached before any data arrives.
     * initBillData later replaces or clears its mData, and the click listener reads rows from that
     * same list.
     */
    val billAdapter: BillAdapter = BillAdapter(arrayListOf())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ActivityBillBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        BarUtils.setStatusBarTransparent(this)
        BarUtils.setDarkTheme(this)

        // initData must run before initBillData because walletService is lateinit, and reading it
        // earlier would throw UninitializedPropertyAccessException.
        initData()
        initView()
        initViewOnClick()

        initBillData()
    }

    private fun initData() {
        walletService = RetrofitClientKt.instance.create(WalletService::class.java)
    }

    private fun initView() {
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        viewBinding.rvBill.layoutManager = linearLayoutManager

        viewBinding.rvBill.adapter = billAdapter

        billAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // A gift_id of "0" means the tap is ignored. Any other value is passed on as the
                // ID for the detail screen.
                if (billAdapter.mData[position].gift_id == "0") return

                // Types "8", "9" and "10" open the transfer details with gift_id as accountID.
                // Every other type falls through to the red envelope details with gift_id as
                // redEnvelopeID.
                if (billAdapter.mData[position].type == "8" || billAdapter.mData[position].type == "9" || billAdapter.mData[position].type == "10") {
                    // 转账
                    view.context.startActivity(Intent(view.context, TransferAccountsInfoActivity::class.java).apply {
                        putExtra("accountID", billAdapter.mData[position].gift_id)
                    })
                } else {
                    // 红包
                    val intent = Intent(view.context, RedEnvelopeInfoActivity::class.java)
                    intent.putExtra("redEnvelopeID", billAdapter.mData[position].gift_id)
                    view.context.startActivity(intent)
                }
            }

            override fun onItemLongClick(view: View, position: Int) {}
        })


        val decoration = CommonDividerItemDecoration(this, LinearLayoutCompat.VERTICAL)
        // If the divider drawable cannot be resolved, setDrawable is skipped and the decoration is
        // still added.
        ResourcesCompat.getDrawable(resources, R.drawable.divide_gray_1px, null)?.let {
            decoration.setDrawable(it)
        }
        viewBinding.rvBill.addItemDecoration(decoration)

        viewBinding.rvBill.itemAnimator = DefaultItemAnimator()
    }

    private fun initViewOnClick() {
        viewBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun initBillData() {
        val map = hashMapOf(
            "token" to AccountUtils.getUserToken()
        )

        walletService.getBill(map).enqueue(object : Callback<ResultLapu<ArrayList<WalletBean.Bill>>> {
            override fun onResponse(
                call: Call<ResultLapu<ArrayList<WalletBean.Bill>>>,
                response: Response<ResultLapu<ArrayList<WalletBean.Bill>>>
            ) {
                // Retrofit gives a null body for a non-2xx response, among other cases. A null
                // body shows a generic error toast and leaves the list as it was.
                val result = response.body() ?: run {
                    ToastUtils.showToast(this@BillActivity, "请求错误")
                    return
                }

                if (!result.isSuccess) {
                    ToastUtils.showToast(this@BillActivity, result.info)
                    return
                }

                // The adapter's data and notifyDataSetChanged run on the main thread, whatever
                // thread the callback runs on. A null data field empties the list instead of
                // keeping the old rows. Otherwise the adapter takes the returned list as its
                // mData.
                runOnUiThread {
                    if (result.data != null) billAdapter.mData = result.data
                    else billAdapter.mData.clear()

                    billAdapter.notifyDataSetChanged()
                }
            }

            override fun onFailure(call: Call<ResultLapu<ArrayList<WalletBean.Bill>>>, t: Throwable) {
                // Network and conversion failures are logged under the tag LogError and show the
                // same generic toast as a null body. The list is left unchanged.
                Log.e("LogError", t.message.toString())
                ToastUtils.showToast(this@BillActivity, "请求错误")
            }
        })
    }
}
