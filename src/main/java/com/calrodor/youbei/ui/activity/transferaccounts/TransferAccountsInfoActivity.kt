/*
 * Shows the details of one money transfer and lets its recipient collect it. On start it reads the
 * IDs from the intent and posts transferDetail with the account ID. It then fills in the amount,
 * times, tips and icon based on is_receive and on whether the current user matches user_emchat_id.
 * Collecting posts receiveTransfer, then sets isCollectMoney on the original chat message's
 * expansion. In either outcome it sends a new transfer message to userID and closes the screen.
 * money and userID come from the detail response, so sending depends on that request having
 * finished.
 */
package com.calrodor.youbei.ui.activity.transferaccounts

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.calrodor.youbei.R
import com.calrodor.youbei.databinding.ActivityTransferAccountsInfoBinding
import com.calrodor.youbei.im.message.TransferAccountsMessage
import com.calrodor.youbei.netkt.bean.TransferAccountsBean
import com.calrodor.youbei.utils.common.AccountUtils
import com.calrodor.youbei.utils.common.BarUtils
import com.calrodor.youbei.utils.common.ToastUtils
import com.drake.net.Post
import com.drake.net.error.ResponseException
import com.drake.net.utils.scopeNetLife
import com.yanzhenjie.kalle.simple.cache.CacheMode
import io.rong.imkit.RongContext
import io.rong.imkit.RongIM
import io.rong.imkit.userInfoCache.RongUserInfoManager
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo
import java.text.SimpleDateFormat

class TransferAccountsInfoActivity : AppCompatActivity() {

    private lateinit var viewBinding:ActivityTransferAccountsInfoBinding
    private var accountID = ""
    private var targetID = ""
    private var money = ""
    private var explain = ""
    /**
     * Filled from user_emchat_id in the detail response. It is compared with the current user to
     * pick the tip text, and it is the recipient of the reply message.
     */
    private var userID = ""
    /**
     * UID of the chat message whose expansion is updated once the transfer has been collected.
     */
    private var messageUID = ""
    /**
     * Taken from the Rong user info cache and may be null; the tips then fall back to the raw
     * targetID.
     */
    private var userInfo:UserInfo? = null
    companion object {
        private const val TAG = "TransferAccountsInfoActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityTransferAccountsInfoBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        BarUtils.setStatusBarTransparent(this)
        // initData must run before initView, because the detail request needs accountID and the
        // tip text needs userInfo and targetID.
        initData()
        initView()
        initViewOnClick()
    }

    fun initData() {
        // A missing extra (the bill passes only accountID) reads as an empty string.
        accountID = intent.getStringExtra("accountID").orEmpty()
        targetID = intent.getStringExtra("targetID").orEmpty()
        explain = intent.getStringExtra("explain").orEmpty()
        messageUID = intent.getStringExtra("messageUID").orEmpty()
        userInfo = RongUserInfoManager.getInstance().getUserInfo(targetID)
    }

    fun initView() {
        // The request runs in a scope tied to this activity's lifecycle. Any exception thrown
        // inside, including parse failures below, goes to the catch block.
        scopeNetLife {
            //获取转账详情
            val transferAccountsInfo = Post<TransferAccountsBean.TransferAccountsInfo>(
                "Api/UserApi/transferDetail",
                cache = CacheMode.HTTP
            ) {
                //请求参数
                param("token", AccountUtils.getUserToken())
                param("account_id", accountID)
            }.await()
            // Kept for sendTransferAccountsMsg, which builds the reply message from these values.
            money = transferAccountsInfo.amount
            userID = transferAccountsInfo.user_emchat_id
            viewBinding.tvAmount.text = transferAccountsInfo.amount
            if (explain != ""){
                viewBinding.tvExplainContent.text = explain
                viewBinding.tvExplain.visibility = View.VISIBLE
                viewBinding.tvExplainContent.visibility = View.VISIBLE
            }
            // add_time is in seconds, so it is multiplied by 1000 for milliseconds, e.g.
            // "1600000000" becomes 1600000000000. A non-numeric value throws and ends up in the
            // catch block.
            viewBinding.tvTransferAccountsTime.text = SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss").format(transferAccountsInfo.add_time.toLong() * 1000L)
            // "0", "1" and "2" each get their own layout. Any other value leaves only the amount,
            // explanation and send time filled in.
            if (transferAccountsInfo.is_receive == "0") {
                //待收款
                if (transferAccountsInfo.user_emchat_id == AccountUtils.getUserId()){
                    if (userInfo != null){
                        viewBinding.tvTips.text = "待${userInfo!!.name}确认收款"
                    }else{
                        viewBinding.tvTips.text = "待${targetID}确认收款"
                    }
                }else{
                    viewBinding.tvTips.text = "待你收款"
                    viewBinding.btnCollectMoney.visibility = View.VISIBLE
                }

            } else if(transferAccountsInfo.is_receive == "1") {
                //已收款
                if (transferAccountsInfo.user_emchat_id == AccountUtils.getUserId()){
                    if (userInfo != null){
                        viewBinding.tvTips.text = "${userInfo!!.name}已收款"
                    }else{
                        viewBinding.tvTips.text = "${targetID}已收款"
                    }
                }else{
                    viewBinding.tvTips.text = "你已收款"
                }
                viewBinding.ivHead.setImageResource(R.mipmap.iv_transfer_accounts_info_head2)
                // receive_time is force-unwrapped; if it is null in this state, the exception
                // lands in the catch block and the rest of the screen stays unfilled.
                viewBinding.tvCollectMoneyTime.text = SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss")
                    .format(transferAccountsInfo.receive_time!!.toLong() * 1000L)
                viewBinding.tvCollectMoney.visibility = View.VISIBLE
                viewBinding.tvCollectMoneyTime.visibility = View.VISIBLE
            }else if (transferAccountsInfo.is_receive == "2"){
                //已过期
                viewBinding.tvTips.text = "过期已退还"
                viewBinding.ivHead.setImageResource(R.mipmap.iv_transfer_accounts_info_head3)
                viewBinding.tvCollectMoney.text = "退款时间"
                // The expired layout reuses the collect-time row, relabelled, to show over_time
                // converted from seconds the same way.
                viewBinding.tvCollectMoneyTime.text = SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss")
                    .format(transferAccountsInfo.over_time!!.toLong() * 1000L)
                viewBinding.tvCollectMoney.visibility = View.VISIBLE
                viewBinding.tvCollectMoneyTime.visibility = View.VISIBLE
            }
        }.catch {
            // Server errors show their msg field; any other failure shows the exception message.
            val e = it as? ResponseException
            if (e != null) {
                ToastUtils.showToast(e.msg)
            } else {
                ToastUtils.showToast(it.message)
            }
        }
    }

    fun initViewOnClick(){
        //关闭当前activity
        viewBinding.ivBack.setOnClickListener {
            finish()
        }
        //收款
        viewBinding.btnCollectMoney.setOnClickListener {
            scopeNetLife {
                // Tapping collect posts receiveTransfer for the same accountID. Only if the await
                // succeeds does the code below mark and reply; otherwise the catch toasts and the
                // screen stays open.
                Post<Any>(
                    "Api/UserApi/receiveTransfer",
                    cache = CacheMode.HTTP
                ) {
                    //请求参数
                    param("token", AccountUtils.getUserToken())
                    param("account_id", accountID)
                }.await()

                val values: MutableMap<String, String> = HashMap()
                values["isCollectMoney"] = "1"
                // Runs only after receiveTransfer succeeded. It marks the original message as
                // collected. The reply message is sent whether or not this succeeds.
                RongIMClient.getInstance().updateMessageExpansion(values, messageUID,
                    object : RongIMClient.OperationCallback() {
                        override fun onSuccess() {
                            //成功更新本地会话缓存
                            Log.d(TAG, "更新转账消息成功")
                            // Reloads the updated message by UID and posts it on the Rong event
                            // bus so views showing it can refresh. A lookup error is ignored.
                            RongIMClient.getInstance().getMessageByUid(messageUID,
                                object : RongIMClient.ResultCallback<Message>() {
                                    override fun onSuccess(message: Message) {
                                        RongContext.getInstance().eventBus.post(message)
                                    }

                                    override fun onError(errorCode: RongIMClient.ErrorCode) {

                                    }
                                })
                            sendTransferAccountsMsg()
                        }

                        override fun onError(errorCode: RongIMClient.ErrorCode) {
                            // The reply is sent even though the expansion update failed.
                            sendTransferAccountsMsg()
                        }
                    })
            }.catch {
                val e = it as? ResponseException
                if (e != null) {
                    ToastUtils.showToast(e.msg)
                } else {
                    ToastUtils.showToast(it.message)
                }
            }
        }
    }

    private fun sendTransferAccountsMsg(){
        // Built from the fields that initData and initView filled in. If the detail request had
        // not finished, money and userID would still be empty strings.
        val transferAccountsMessage = TransferAccountsMessage.obtain("2",accountID,targetID,money,explain,userID)
        val message = Message.obtain(userID, Conversation.ConversationType.PRIVATE,transferAccountsMessage)
        //会话 Expansion 扩展为可设置状态
        message.canIncludeExpansion = true
        val values = HashMap<String, String>()
        values["isCollectMoney"] = "1"
        message.expansion = values
        // The two strings passed after the message are the push content and push data for this
        // send.
        RongIM.getInstance().sendMessage(message, "转账", "转账消息", object : IRongCallback.ISendMessageCallback {
            override fun onAttached(message: Message) {

            }

            // Success and failure both close the activity; only the toast text differs.
            override fun onSuccess(message: Message) {
                //发送被对方接收的转账消息，刷新对方的UI
                finish()
                ToastUtils.showToast("收款成功")
            }

            override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                //发送失败
                Log.d(TAG,errorCode.message)
                finish()
                ToastUtils.showToast("收款失败")
            }
        })
    }
}
