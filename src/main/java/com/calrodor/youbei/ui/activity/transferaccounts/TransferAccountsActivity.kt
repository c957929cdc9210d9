/*
 * Runs a money transfer to one chat contact. The contact ID comes from the launching intent, and
 * the screen loads the wallet balance and whether a pay password is set. The amount field is
 * filtered, and the typed amount is checked against the balance. The user then confirms with a pay
 * password in a dialog, the transfer is posted, and an IM message is sent. Control runs from the
 * transfer button through getDecorViewDialog and transferAccounts to sendTransferAccountsMsg,
 * whose callback closes the screen. userBalance and payPasswordStatus are filled asynchronously,
 * so a tap made before they load sees their defaults.
 */
package com.calrodor.youbei.ui.activity.transferaccounts

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.calrodor.youbei.databinding.ActivityTransferAccountsBinding
import com.calrodor.youbei.im.message.TransferAccountsMessage
import com.calrodor.youbei.netkt.bean.TransferAccountsBean
import com.calrodor.youbei.netkt.bean.WalletBean
import com.calrodor.youbei.ui.activity.wallet.PayPasswordActivity
import com.calrodor.youbei.ui.dialog.InputDialog
import com.calrodor.youbei.utils.common.AccountUtils
import com.calrodor.youbei.utils.common.BarUtils
import com.calrodor.youbei.utils.common.KeyboardUtils
import com.calrodor.youbei.utils.common.ToastUtils
import com.calrodor.youbei.widget.paydialog.DialogWidget
import com.calrodor.youbei.widget.paydialog.PayPasswordView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.drake.net.Post
import com.drake.net.error.ResponseException
import com.drake.net.utils.scopeNet
import com.drake.net.utils.scopeNetLife
import io.rong.imkit.RongIM
import io.rong.imkit.userInfoCache.RongUserInfoManager
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo

class TransferAccountsActivity : AppCompatActivity() {
    /**
     * Registered as a property initializer so it exists before the activity starts. A missing
     * result intent or a missing extra both count as false.
     */
    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            payPasswordStatus = result.data?.getBooleanExtra("payPasswordStatus", false) ?: false
        }
    }
    private lateinit var viewBinding: ActivityTransferAccountsBinding
    private var userInfo: UserInfo? = null
    /**
     * Stays false until the PayPwdStatus request succeeds or PayPasswordActivity returns true, and
     * while false the transfer button routes to password setup.
     */
    private var payPasswordStatus = false
    /**
     * Used as the conversation type of the outgoing transfer message.
     */
    private var conversationType: Conversation.ConversationType = Conversation.ConversationType.PRIVATE
    private var conversationTypeValue = Conversation.ConversationType.PRIVATE.value
    /**
     * An empty value makes onCreate close the screen before any request is made.
     */
    private var targetID: String = ""
    private var explain: String = ""
    /**
     * Stays "0" until the wallet request finishes, so an early tap with "5" fails the balance
     * check (5.0 > 0.0).
     */
    private var userBalance: String = "0"
    /**
     * One dialog instance serves both the add and change links, and each click replaces its
     * listener before showing it.
     */
    private val inputDialog = InputDialog()
    /**
     * Holds the pay dialog only while it is shown, and is cleared on confirm or cancel.
     */
    private var mDialogWidget: DialogWidget? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityTransferAccountsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        BarUtils.setStatusBarTransparent(this)
        BarUtils.setDarkTheme(this)
        targetID = intent.getStringExtra("targetID").toString()
        // Returning here matters because the init calls below depend on a target.
        if (targetID == "") {
            finish()
            return
        }
        initData()
        initView()
        initViewOnClick()
    }

    fun initData() {
        userInfo = RongUserInfoManager.getInstance().getUserInfo(targetID)
        // Both requests run in a scope tied to the activity lifecycle. The status check starts
        // only after the balance request succeeds.
        scopeNetLife {
            val balance = Post<WalletBean.WalletBalance>("Api/UserApi/myWallet") {
                param("token", AccountUtils.getUserToken())
            }.await()
            userBalance = balance.user_balance
            // A nested scope keeps a status failure out of the outer catch, so it never replaces
            // the balance error toast.
            scopeNet {
                Post<Any>("Api/UserApi/PayPwdStatus") {
                    param("token", AccountUtils.getUserToken())
                }.await()
                // Reaching this line without an exception is what counts as a password being set.
                payPasswordStatus = true
            }.catch {
                // A server ResponseException here is read as "no password set" and stays silent.
                // Any other error is shown.
                if (it !is ResponseException) {
                    ToastUtils.showToast(it.message.toString())
                }
            }
        }.catch {
            if (it is ResponseException) {
                ToastUtils.showToast(it.msg)
            } else {
                ToastUtils.showToast(it.message.toString())
            }
        }
    }

    fun initView() {
        // When the contact is not in the local user cache, the avatar and nickname keep their
        // layout defaults.
        if (userInfo != null) {
            Glide.with(this)
                    .load(userInfo!!.portraitUri)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(8)))
                    .into(viewBinding.ivTargetProfile)
            viewBinding.tvTargetNickname.text = userInfo!!.name
        }
        // Returning null accepts the typed text and returning "" rejects it.
        viewBinding.etTransferAccountsAmount.filters = arrayOf(object : InputFilter {
            override fun filter(
                    source: CharSequence,
                    start: Int,
                    end: Int,
                    dest: Spanned,
                    dstart: Int,
                    dend: Int
            ): CharSequence? {
                // Typing "." into an empty field inserts "0." instead.
                if (dest.toString().isEmpty() && source == ".") {
                    return "0."
                }

                // After a lone "0" only "." is accepted, so "05" cannot form.
                if (dest.toString() == "0" && source != ".") {
                    return ""
                }

                // At most two digits after the decimal point
                if (dest.toString().contains(".")) {
                    val dotIndex = dest.toString().indexOf(".")
                    // The substring includes the dot, so length 3 means two decimals are already
                    // typed: "12.34" gives ".34" and further input after the dot is dropped.
                    val subDest = dest.toString().substring(dotIndex)
                    // The dstart check still allows digits to be inserted before the dot: in
                    // "12.34", typing at position 0 is accepted.
                    if (subDest.length == 3 && dstart > dotIndex) {
                        return ""
                    }
                }

                return null
            }

        })
        viewBinding.etTransferAccountsAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                Log.d(TAG, "beforeTextChanged: $s")
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Log.d(TAG, "onTextChanged: $s")
            }

            override fun afterTextChanged(s: Editable?) {
                Log.d(TAG, "afterTextChanged: $s")
                // Zero-valued texts disable the button, for example "0." and "0.00", while "0.5"
                // enables it.
                viewBinding.btnTransferAccounts.isEnabled = (s.toString() != "" && s.toString() != "0" && s.toString() != "0." && s.toString() != "0.0" && s.toString() != "0.00")
            }
        })
    }

    fun initViewOnClick() {
        viewBinding.ivBack.setOnClickListener {
            KeyboardUtils.hideSoftInput(this);
            finish()
        }
        // A confirmed non-empty text becomes the explanation and reveals the change link. An empty
        // confirm leaves everything as it was.
        viewBinding.tvAddExplain.setOnClickListener {
            inputDialog.apply {
                setTitle("转账说明")
                setInputHint("最多输入10个字")
                setInputDialogListener(object : InputDialog.InputDialogListener {
                    override fun onConfirmClicked(text: EditText): Boolean {
                        val str = text.text.toString()
                        if (str != "") {
                            explain = str
                            viewBinding.tvAddExplain.text = str
                            viewBinding.tvChangeExplain.visibility = View.VISIBLE
                        }
                        return true
                    }
                })
            }
            inputDialog.show(supportFragmentManager, null)
        }
        // Confirming empty text here clears the explanation, restores the placeholder label and
        // hides the change link again.
        viewBinding.tvChangeExplain.setOnClickListener {
            inputDialog.apply {
                setTitle("转账说明")
                setInputHint("最多输入10个字")
                setInputDialogListener(object : InputDialog.InputDialogListener {
                    override fun onConfirmClicked(text: EditText): Boolean {
                        val str = text.text.toString()
                        if (str != "") {
                            explain = str
                            viewBinding.tvAddExplain.text = str
                        } else {
                            explain = str
                            viewBinding.tvAddExplain.text = "添加转账说明"
                            viewBinding.tvChangeExplain.visibility = View.INVISIBLE
                        }
                        return true
                    }
                })
            }
            inputDialog.show(supportFragmentManager, null)
        }
        viewBinding.btnTransferAccounts.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            var transferAccountsAmount = viewBinding.etTransferAccountsAmount.text.toString()
            // A trailing dot is padded, so "12." becomes "12.00", and the padded value is written
            // back into the field.
            if (transferAccountsAmount.endsWith(".")) {
                transferAccountsAmount += "00"
                viewBinding.etTransferAccountsAmount.setText(transferAccountsAmount)
            }
            // The comparison is done on doubles. With a balance of "10", the amount "12.00" shows
            // the toast and stops.
            if (transferAccountsAmount.toDouble() > userBalance.toDouble()) {
                ToastUtils.showToast("余额不足")
                return@setOnClickListener
            }
            // The user is sent to set a password, and the launcher callback updates the status.
            // The transfer needs a second tap.
            if (!payPasswordStatus) {
                ToastUtils.showToast("支付密码未设置")
                val intent = Intent(this@TransferAccountsActivity, PayPasswordActivity::class.java).apply {
                    putExtra("payPassword", true)
                }
                activityResultLauncher.launch(intent)
                return@setOnClickListener
            }
            // The amount and explanation are captured now, so later edits do not change this
            // pending payment.
            mDialogWidget = DialogWidget(this, getDecorViewDialog(transferAccountsAmount, explain))
            mDialogWidget?.show()
        }
    }

    /**
     * Builds the password view for the dialog. Confirming dismisses the dialog first, then posts
     * the transfer with the captured values. Cancelling only dismisses.
     */
    private fun getDecorViewDialog(transferAccountsAmount: String, explain: String): View {
        val decorView: PayPasswordView = PayPasswordView.getInstance(this, object : PayPasswordView.OnPayListener {
            override fun onSurePay(password: String) {
                mDialogWidget?.dismiss()
                mDialogWidget = null
                transferAccounts(transferAccountsAmount, explain, password)
            }

            override fun onCancelPay() {
                mDialogWidget?.dismiss()
                mDialogWidget = null
            }
        })
        return decorView.view
    }

    /**
     * The account_id returned by the server is passed on to the IM message. On failure the error
     * is toasted and the screen stays open for a retry.
     */
    fun transferAccounts(transferAccountsAmount: String, explain: String, password: String) {
        scopeNetLife {
            val transferAccountsData = Post<TransferAccountsBean.TransferAccountsData>("Api/UserApi/transferAccounts") {
                param("token", AccountUtils.getUserToken())
                param("receiver_user_id", targetID)
                param("user_balance", transferAccountsAmount)
                param("desc", explain)
                param("pay_pwd", password)
            }.await()
            /** 发送转账IM消息 */
            sendTransferAccountsMsg(transferAccountsData.account_id, transferAccountsAmount, explain)
        }.catch {
            if (it is ResponseException) {
                ToastUtils.showToast(it.msg)
            } else {
                ToastUtils.showToast(it.message.toString())
            }
        }
    }

    /**
     * An empty explanation is replaced by a default greeting in the message only. The value posted
     * to the server stays empty.
     */
    private fun sendTransferAccountsMsg(accountID: String, transferAccountsAmount: String, explain: String) {
        val explainMsg = if (explain == "") {
            "祝您开心每一天，幸福每一天"
        } else {
            explain
        }
        val transferAccountsMsg = TransferAccountsMessage.obtain("1", accountID, targetID, transferAccountsAmount, explainMsg, AccountUtils.getUserId())
        val message = Message.obtain(targetID, conversationType, transferAccountsMsg)
        // Expansion must be allowed before setExpansion attaches the initial isCollectMoney value
        // of "0".
        message.setCanIncludeExpansion(true)
        val expansionMap = HashMap<String, String>()
        expansionMap["isCollectMoney"] = "0"
        message.setExpansion(expansionMap)
        // The two text arguments are given along with the message to the IM send call.
        RongIM.getInstance().sendMessage(message, "转账", "转账消息", object : IRongCallback.ISendMessageCallback {
            override fun onAttached(message: Message?) {

            }

            // The screen is closed on a successful send.
            override fun onSuccess(message: Message?) {
                finish()
                ToastUtils.showToast("转账成功")
            }

            override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
                errorCode?.message?.let { Log.d(TAG, it) }
                // A send failure also closes the screen and shows a failure toast, even though the
                // server transfer has already gone through.
                finish()
                ToastUtils.showToast("转账失败")
            }
        })
    }

    companion object {
        private const val TAG = "TransferAccountsActivity"
    }
}
