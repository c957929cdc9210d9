/*
 * Shows a full-screen, non-cancellable dialog listing bank cards for either a recharge
 * (operationType 0) or a withdrawal (1), taking the card list from the hosting activity. The init
 * block sets the content view and then calls initView and initViewOnClick, so the adapter data and
 * listeners are in place before the dialog is shown. Tapping a card moves the adapter's selected
 * position, and the action button reads that position together with the amount set through
 * setTvAmount. A recharge posts a request and, on success, passes the returned order ids to the
 * activity's verification-code dialog. A withdrawal opens the activity's pay-password dialog
 * directly.
 */
package com.calrodor.youbei.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.calrodor.youbei.R
import com.calrodor.youbei.databinding.DialogBankcardBinding
import com.calrodor.youbei.model.ResultLapu
import com.calrodor.youbei.netkt.apiservice.WalletService
import com.calrodor.youbei.netkt.bean.WalletBean
import com.calrodor.youbei.netkt.client.RetrofitClientKt
import com.calrodor.youbei.ui.activity.wallet.RechargeActivity
import com.calrodor.youbei.ui.activity.wallet.WithdrawActivity
import com.calrodor.youbei.ui.adapter.BankcardAdapter2
import com.calrodor.youbei.ui.adapter.decoration.CommonDividerItemDecoration
import com.calrodor.youbei.ui.interfaces.OnItemClickListener
import com.calrodor.youbei.utils.common.AccountUtils
import com.calrodor.youbei.utils.common.ToastUtils
import com.calrodor.youbei.widget.paydialog.DialogWidget
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 充值、提现时的银行卡信息选择对话框
 *
 */
class BankcardDialog(context: Context, operationType: Int) : Dialog(context, R.style.bankcard_dialog) {

    /**
     * Property initializers run before the init block in declaration order, so the binding already
     * exists when init calls setContentView.
     */
    private val viewBinding: DialogBankcardBinding = DialogBankcardBinding.inflate(layoutInflater)
    private lateinit var mContext: Context
    private var operationType: Int = 0
    /**
     * Starts with an empty list, which initView replaces with the activity's card list.
     */
    private val bankcardAdapter2 = BankcardAdapter2(ArrayList())
    private val walletService: WalletService = RetrofitClientKt.instance.create(WalletService::class.java)

    /**
     * Defaults to operationType 0, so this constructor always opens the dialog in recharge mode.
     */
    constructor(context: Context) : this(context, 0) {

    }



    init {
        setContentView(viewBinding.root)
        this.mContext = context
        setCancelable(false)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Must come before initView, because initView and the action button read this field rather
        // than the constructor parameter.
        this.operationType = operationType
        initView()
        initViewOnClick()
    }

    fun initView() {
        // Any other value leaves the layout's default texts and the empty card list in place.
        when(operationType) {
            0 -> {
                viewBinding.tvOperationName.setText("充值余额")
                viewBinding.tvRecharge.setText("立即支付")
                // The context must be a RechargeActivity for mode 0 and a WithdrawActivity for
                // mode 1, or these casts throw ClassCastException.
                bankcardAdapter2.mData = (mContext as RechargeActivity).bankcardInfoList
            }
            1 -> {
                viewBinding.tvOperationName.setText("提现金额")
                viewBinding.tvRecharge.setText("立即提现")
                bankcardAdapter2.mData = (mContext as WithdrawActivity).bankcardInfoList
            }
        }

        val manager = LinearLayoutManager(context)
        viewBinding.rvBankcardList.layoutManager = manager
        manager.orientation = LinearLayoutManager.VERTICAL
        viewBinding.rvBankcardList.adapter = bankcardAdapter2
        // Only the adapter's mCurrentSelectPosition marks the chosen card, and the action button
        // reads that same index when it builds the request.
        bankcardAdapter2.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                Log.d("LogDebug", "oldPosition: ${bankcardAdapter2.mCurrentSelectPosition}, position: ${position}")
                // 判断是否为选中的卡
                if(position != bankcardAdapter2.mCurrentSelectPosition) {
                    val oldPosition = bankcardAdapter2.mCurrentSelectPosition
                    bankcardAdapter2.mCurrentSelectPosition = position
                    bankcardAdapter2.notifyItemChanged(oldPosition)     // 取消上一个选定条目的显示
                    bankcardAdapter2.notifyItemChanged(position)        // 显示新的选定条目
                }
            }

            override fun onItemLongClick(view: View, position: Int) {

            }
        })
        viewBinding.rvBankcardList.addItemDecoration(CommonDividerItemDecoration(mContext, DividerItemDecoration.VERTICAL))
        viewBinding.rvBankcardList.itemAnimator = DefaultItemAnimator()
    }

    fun initViewOnClick() {
        // 关闭按钮
        viewBinding.btnClose.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                dismiss()
            }
        })

        // 充值、提现
        viewBinding.tvRecharge.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                when(operationType) {
                    0 -> {      // 立即支付
                        Log.d("LogDebug", "orderAmount: ${ viewBinding.tvAmount.text }")
                        val map: MutableMap<String, Any> = HashMap()
                        // The selected index must lie within mData, or get() throws. With an empty
                        // card list, this fails on the first tap.
                        map["token"] = AccountUtils.getUserToken()
                        map["order_amount"] = viewBinding.tvAmount.getText()
                        map["bindCardAgrNo"] = bankcardAdapter2.mData.get(bankcardAdapter2.mCurrentSelectPosition).bind_card_agr_no
                        walletService.recharge(map)
                            .enqueue(object : Callback<ResultLapu<WalletBean.Recharge>> {
                                override fun onResponse(call: Call<ResultLapu<WalletBean.Recharge>>, response: Response<ResultLapu<WalletBean.Recharge>>) {
                                    // Retrofit returns a null body for non-2xx responses or an
                                    // empty body, and both cases show the same generic error
                                    // toast.
                                    val respBody = response.body()
                                    if (respBody == null) {
                                        ToastUtils.showToast(mContext, "请求出错！")
                                        return
                                    }
                                    // The server can reject the recharge with a 2xx response, and
                                    // its info message is shown as is.
                                    if (!respBody.isSuccess) {
                                        ToastUtils.showToast(mContext, respBody.info)
                                        return
                                    }
                                    // A successful response without data leaves the dialog open
                                    // and does nothing else.
                                    if (respBody.data != null) {
                                        dismiss()

                                        (mContext as RechargeActivity).runOnUiThread(object : Runnable {
                                            // Builds the activity's code-entry dialog from the two
                                            // order ids, retitles its pay_title view and shows it
                                            // after this dialog is dismissed.
                                            override fun run() {
                                                (mContext as RechargeActivity).mDialogWidget = DialogWidget(
                                                    mContext as Activity,
                                                    (mContext as RechargeActivity).getVerificationDialog(
                                                        respBody.data!!.ncountOrderId,
                                                        respBody.data!!.merOrderId
                                                    )
                                                )
                                                if ((mContext as RechargeActivity).mDialogWidget != null) {
                                                    ((mContext as RechargeActivity).mDialogWidget!!.getView().findViewById<View>(R.id.pay_title) as TextView).setText("请输入验证码")
                                                    (mContext as RechargeActivity).mDialogWidget!!.show()
                                                }
                                            }
                                        })
                                    }
                                }

                                // Covers network and conversion failures. The dialog stays open,
                                // so the user can retry.
                                override fun onFailure(call: Call<ResultLapu<WalletBean.Recharge>>, t: Throwable) {
                                    Log.e("LogError", t.message.toString())
                                    ToastUtils.showToast(mContext, "请求出错！")
                                }

                            })
                    }
                    // No request is sent here. The amount text, the agreement number and the id of
                    // the selected card go to the activity's pay-password dialog, which handles
                    // the withdrawal.
                    1 -> {      // 立即提现
                        (mContext as WithdrawActivity).mDialogWidget = DialogWidget(
                            mContext as Activity,
                            (mContext as WithdrawActivity).getPayPasswordDialog(
                                viewBinding.tvAmount.getText().toString(),
                                bankcardAdapter2.mData.get(bankcardAdapter2.mCurrentSelectPosition).bind_card_agr_no,
                                bankcardAdapter2.mData.get(bankcardAdapter2.mCurrentSelectPosition).id
                            )
                        )
                        if ((mContext as WithdrawActivity).mDialogWidget != null) {
                            (mContext as WithdrawActivity).mDialogWidget!!.show()
                        }
                    }
                }
            }
        })
    }

    /**
     * Call this before the user taps the action button, because that text is sent as order_amount
     * or passed as the withdrawal amount.
     */
    fun setTvAmount(amount: String) {
        viewBinding.tvAmount.setText(amount)
    }

    /**
     * Leaving this empty swallows the back key. Together with setCancelable(false), only btnClose
     * or a successful recharge response dismisses the dialog.
     */
    override fun onBackPressed() {
        // 屏蔽返回按键
    }
}
