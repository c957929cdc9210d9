/*
 * Lets the user send a cash red envelope into the private or group conversation given by the
 * launching intent. On creation it reads the target id and conversation type, fetches the wallet
 * balance and pay-password status in the background, and restricts the amount field to at most two
 * decimals. The send button checks the amount against the cached balance and password status, then
 * shows a pay-password dialog. sendRedEnvelope posts the envelope to the server with that
 * password, and on success sendRedEnvelopeMsg posts a matching chat message through RongIM and
 * closes the screen.
 */
package com.calrodor.youbei.ui.activity.redenvelope

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.calrodor.youbei.databinding.ActivitySendRedEnvelopeBinding
import com.calrodor.youbei.db.DbManager
import com.calrodor.youbei.im.message.RedEnvelopeMessage
import com.calrodor.youbei.model.ResultLapu
import com.calrodor.youbei.netkt.apiservice.RedEnvelopeService
import com.calrodor.youbei.netkt.apiservice.WalletService
import com.calrodor.youbei.netkt.bean.CommonBean
import com.calrodor.youbei.netkt.bean.WalletBean
import com.calrodor.youbei.netkt.client.RetrofitClientKt
import com.calrodor.youbei.ui.activity.wallet.PayPasswordActivity
import com.calrodor.youbei.utils.common.AccountUtils
import com.calrodor.youbei.utils.common.BarUtils
import com.calrodor.youbei.utils.common.ToastUtils
import com.calrodor.youbei.widget.paydialog.DialogWidget
import com.calrodor.youbei.widget.paydialog.PayPasswordView
import com.calrodor.youbei.widget.paydialog.RedEnvelopePayPasswordDialog
import com.hjq.bar.OnTitleBarListener
import io.rong.imkit.RongIM
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import kotlin.concurrent.thread
import retrofit2.Callback
import retrofit2.Response

/**
 * 支付红包
 */
class SendRedEnvelopeActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "SendRedEnvelopeActivity"
    }
    private lateinit var viewBinding:ActivitySendRedEnvelopeBinding
    /**
     * Raw type value from the intent; only GROUP is treated specially, any other value falls back
     * to a private conversation.
     */
    private var conversationTypeValue: Int = Conversation.ConversationType.PRIVATE.value
    /**
     * Used when addressing the outgoing chat message, so it must match the target id's
     * conversation.
     */
    private var conversationType: Conversation.ConversationType = Conversation.ConversationType.PRIVATE
    private var targetId:String = ""
    /**
     * "1" for group and "0" for private; sendRedEnvelope uses it both as the request's type and to
     * choose which id key carries targetId.
     */
    private lateinit var type:String
    /**
     * Written in sendRedEnvelope and read later in sendRedEnvelopeMsg, so it must be assigned
     * before the message is built or the lateinit access throws.
     */
    private lateinit var quantity:String
    private lateinit var redEnvelopeService: RedEnvelopeService
    /**
     * Stays "0" until the balance request succeeds, so a send tapped before then (or after a
     * failed request) reports insufficient balance.
     */
    private var userBalance = "0"
    /**
     * False until the status request succeeds or the pay-password screen returns true; a false
     * value redirects the send button to that screen.
     */
    private var payPasswordStatus = false
    var mDialogWidget: DialogWidget? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivitySendRedEnvelopeBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        BarUtils.setStatusBarTransparent(this)
        // Runs after inflation because initData already writes to the bound views.
        initData()
        initView()
        initViewOnClick()
    }

    private fun initData() {
        //RedEnvelopeService对象
        redEnvelopeService = RetrofitClientKt.instance.create(RedEnvelopeService::class.java)
        // The target id extra is required; without it the non-null assertion throws and the
        // activity fails to start.
        targetId = intent.getStringExtra("targetId")!!
        conversationTypeValue = intent.getIntExtra("conversationType", Conversation.ConversationType.PRIVATE.value)
        if(conversationTypeValue == Conversation.ConversationType.GROUP.value) {
            viewBinding.llNum.visibility = View.VISIBLE
            conversationType = Conversation.ConversationType.GROUP
            type = "1"//群聊
            //获取群人数
            val groupMemberDao = DbManager.getInstance(this).groupMemberDao
            // The group member lookup runs off the main thread and only the hint update is posted
            // back; the query runs twice, once just for the log.
            thread {
                Log.d(TAG,groupMemberDao.getGroupMemberListInfo(targetId).size.toString())
                var groupMember:String = groupMemberDao.getGroupMemberListInfo(targetId).size.toString()
                runOnUiThread {
                   viewBinding.etNum.hint = Editable.Factory.getInstance().newEditable("本群共${groupMember}人")
                }
            }
        }else{
            // Private chats always send a single envelope, so quantity is fixed at "1" and the
            // count row is hidden.
            viewBinding.etNum.setText("1")
            viewBinding.llNum.visibility = View.GONE
            type = "0"//私聊
        }

        //网络请求
        val walletService = RetrofitClientKt.instance.create(WalletService::class.java)
        val params = HashMap<String, String>()
        // Both wallet requests share this map, which carries only the token.
        params["token"] = AccountUtils.getUserToken()
        //请求余额
        walletService.walletBalance(params).enqueue(object : Callback<ResultLapu<WalletBean.WalletBalance>> {
            override fun onResponse(call: retrofit2.Call<ResultLapu<WalletBean.WalletBalance>>, response: Response<ResultLapu<WalletBean.WalletBalance>>) {
                val bean: ResultLapu<WalletBean.WalletBalance>? = response.body()
                Log.d(TAG,bean.toString())
                // Only a successful response updates the balance; the non-null assertion throws if
                // a success arrives without data.
                if(bean?.isSuccess == true){
                    runOnUiThread {
                        userBalance = bean.data!!.user_balance
                    }
                }
            }

            override fun onFailure(call: retrofit2.Call<ResultLapu<WalletBean.WalletBalance>>, t: Throwable) {
                Log.e(TAG, t.toString())
            }
        })
        //查询是否设置支付密码
        walletService.getPayPwdStatus(params).enqueue(object : Callback<ResultLapu<CommonBean.NullBean>> {
            override fun onResponse(call: retrofit2.Call<ResultLapu<CommonBean.NullBean>>, response: Response<ResultLapu<CommonBean.NullBean>>) {
                val bean: ResultLapu<CommonBean.NullBean>? = response.body()
                Log.d(TAG,bean.toString())
                if (bean == null) {
                    ToastUtils.showToast(this@SendRedEnvelopeActivity, "请求错误")
                    return
                }
                // Any non-success reply leaves the status false, so the user is treated as having
                // no pay password.
                if (bean.isSuccess) {
                    payPasswordStatus = true
                }
            }

            override fun onFailure(call: retrofit2.Call<ResultLapu<CommonBean.NullBean>>, t: Throwable) {
                Log.e(TAG, t.toString())
            }
        })
    }

    private fun initView() {
        val hintText = SpannableString(" 请输入金额")
        //设置hint大小
        val sizeSpan = AbsoluteSizeSpan(18, true)
        // The span covers the whole hint; 18 with dip set to true means 18dp.
        hintText.setSpan(sizeSpan, 0, hintText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        viewBinding.etMoney.hint = hintText //更改文本
        // Assigning the array replaces any filters set on the field before, leaving only the money
        // filter.
        viewBinding.etMoney.filters = arrayOf(MoneyInputFilter)
    }

    private fun initViewOnClick() {
        viewBinding.toolbar.setOnTitleBarListener(object : OnTitleBarListener{
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onTitleClick(v: View?) {

            }

            override fun onRightClick(v: View?) {

            }

        })
        //发送红包
        viewBinding.tvSendRedPacket.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(viewBinding.etContent, InputMethodManager.SHOW_FORCED)
                //强制隐藏键盘
                imm.hideSoftInputFromWindow(view.windowToken, 0)
                var money = viewBinding.etMoney.text.toString()
                if (TextUtils.isEmpty(money)) {
                    ToastUtils.showToast("请输入红包金额")
                } else if (money.toDouble() <= 0) {
                    ToastUtils.showToast("金额不能为0")
                } else {
                    // A trailing dot is completed, e.g. "12." becomes "12.00", in both the field
                    // and the value compared below.
                    if (money.endsWith(".")) {
                        money = money + "00"
                        viewBinding.etMoney.setText(money)
                    }
                    // Compared as doubles: balance "10.5" against amount "12.00" stops here with
                    // an insufficient-balance toast.
                    if (userBalance.toDouble() < money.toDouble()) {
                        ToastUtils.showToast("余额不足")
                        return
                    }
                    // With no pay password the user is sent to set one; the launcher updates the
                    // status on return and the user must tap send again.
                    if (!payPasswordStatus) {
                        ToastUtils.showToast("支付密码未设置")
                        val intent = Intent(this@SendRedEnvelopeActivity, PayPasswordActivity::class.java)
                        intent.putExtra("payPassword", true)
                        activityResultLauncher.launch(intent)
                        return
                    }
                    // A new dialog is built on each tap, each time with a fresh password view from
                    // decorViewDialog.
                    mDialogWidget = DialogWidget(this@SendRedEnvelopeActivity, decorViewDialog)
                    mDialogWidget?.run {
                        show()
                    }
                }
            }
        })
    }

    //设置支付密码页面返回后更新支付密码状态
    private val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The launcher is registered in a property initializer, so it exists before the activity
        // starts. Only RESULT_OK changes the status, and a missing extra counts as false.
        if (it.resultCode == RESULT_OK) {
            val data = it.data
            payPasswordStatus = data?.getBooleanExtra("payPasswordStatus", false)?: false
        }
    }

    /**
     * 获取 输入支付密码Dialog
     */
    private val decorViewDialog: View
        /**
         * Each access builds a new password view whose dialog is bound to this activity.
         */
        private get() {
            val payPasswordView = PayPasswordView.getInstance(this, RedEnvelopePayPasswordDialog(this))
            return payPasswordView.view
        }

    /**
     * 发送红包
     */
    fun sendRedEnvelope(payPassword: String) {
        // The amount is validated again here because the field may have changed since the button
        // was tapped; quantity and title are taken as typed without checks.
        var money = viewBinding.etMoney.text.toString()
        quantity = viewBinding.etNum.text.toString()
        val content = viewBinding.etContent.text.toString()
        if (TextUtils.isEmpty(money)) {
            ToastUtils.showToast("请输入红包金额")
        }else if(money.toDouble() <= 0){
            ToastUtils.showToast("金额不能为0")
        }else {
            if(money.endsWith(".")){
                money = money + "00"
                viewBinding.etMoney.setText(money)
            }
            val params = HashMap<String, String>()
            params["token"] = AccountUtils.getUserToken()
            params["type"] = type
            params["quantity"] = quantity
            params["title"] = content
            params["money"] = money
            params["pay_pwd"] = payPassword
            // Picks the id key by chat type, e.g. type "1" sends group_emchat_id set to targetId;
            // any other type adds neither key.
            when (type) {
                "1" -> params["group_emchat_id"] = targetId
                "0" -> params["user_emchat_id"] = targetId
            }
            redEnvelopeService.sendRedEnvelope(params).enqueue(object : Callback<ResultLapu<String>> {
                override fun onResponse(call: retrofit2.Call<ResultLapu<String>>, response: Response<ResultLapu<String>>) {
                    val bean: ResultLapu<String>? = response.body()
                    Log.d(TAG,bean.toString())
                    if (bean == null) {
                        ToastUtils.showToast(this@SendRedEnvelopeActivity, "请求错误")
                        return
                    }

                    // A server-side rejection shows the server's info text; on success the
                    // returned data is used as the gift id of the chat message.
                    if (!bean.isSuccess) {
                        ToastUtils.showToast(this@SendRedEnvelopeActivity,bean.info)
                        return
                    }
                    //RedEnvelopeMessage
                    sendRedEnvelopeMsg(bean.data!!,content,money)
                }

                override fun onFailure(call: retrofit2.Call<ResultLapu<String>>, t: Throwable) {
                    Log.e(TAG, t.toString())
                    ToastUtils.showToast(this@SendRedEnvelopeActivity, "网络错误")
                }
            })
        }
    }

    /**
     * 发送红包消息
     */
    private fun sendRedEnvelopeMsg(giftID:String,
                                   info:String,
                                   money:String){
        // An empty title is replaced by a default greeting so the message never carries blank
        // text.
        val content = if(info == "") "大吉大利" else info
        //RedEnvelopeMessage
        val redEnvelopeMessage = RedEnvelopeMessage.obtain(giftID,
            content,
            money,
            quantity,
            AccountUtils.getUserId(),
            AccountUtils.getNickname(),
            AccountUtils.getProfilePicture())
        // Addressed with the target id and conversation type resolved in initData.
        val message = Message.obtain(targetId, conversationType, redEnvelopeMessage)
        val pushContent = "红包"
        val pushData = "红包消息"
        // The two push strings are the notification text and payload that RongIM sends with the
        // message.
        RongIM.getInstance().sendMessage(message, pushContent, pushData, object : IRongCallback.ISendMediaMessageCallback {
            override fun onProgress(message: Message, progress: Int) {}
            override fun onCanceled(message: Message) {}
            override fun onAttached(message: Message) {}
            override fun onSuccess(message: Message) {
                // The screen closes only after the chat message is sent; on error it stays open,
                // although the server has already accepted the envelope.
                finish()
                ToastUtils.showToast(this@SendRedEnvelopeActivity,"发送成功")
            }

            override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                ToastUtils.showToast(this@SendRedEnvelopeActivity,"发送失败")
            }
        })
    }

    //现金红包金额的过滤器
    private object MoneyInputFilter: InputFilter{
        /**
         * Returning null keeps the typed text unchanged, while returning "" drops it.
         */
        override fun filter(
            source:CharSequence,
            start:Int,
            end:Int,
            dest:Spanned,
            dstart:Int,
            dend:Int ): CharSequence? {
            // A dot typed into an empty field becomes "0.", so the amount never starts with a bare
            // dot.
            if (source == "." && dest.toString().isEmpty()) {
                return "0."
            }
            // Once the existing text has a dot and two digits after it (substring ".25" has length
            // 3), further input after the dot is rejected by returning "". This caps the amount at
            // two decimal places while the integer part stays editable.
            if (dest.toString().contains(".")) {
                val index: Int = dest.toString().indexOf(".")
                val mlength: Int = dest.toString().substring(index).length
                // Example: dest "12.34" has its dot at index 2 and ".34" has length 3; typing at
                // dstart 5 is rejected, while typing at dstart 0 edits the integer part and
                // passes. With dest "5.3" the length is 2, so one more decimal digit is accepted.
                if (mlength == 3 && dstart > index) {
                    return ""
                }
            }
            // Everything else, including a second dot, is accepted as typed.
            return null
        }
    }
}
