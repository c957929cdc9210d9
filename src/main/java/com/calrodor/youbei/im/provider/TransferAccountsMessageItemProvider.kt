/*
 * Renders transfer messages in the Rong IM conversation list and opens their detail screen on tap.
 * newView inflates the layout and stores a ViewHolder in the root's tag, and bindView reads that
 * holder back to fill in the amount, the note and a status tip taken from the message type and its
 * isCollectMoney expansion entry. The message's local extra value "1" marks it as read. Tapping an
 * unread item sets the extra and then rebinds the same view, and read items are drawn dimmed
 * through setAlphaAllView.
 */
package com.calrodor.youbei.im.provider

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.view.View
import android.view.ViewGroup

import com.calrodor.youbei.R
import com.calrodor.youbei.databinding.RcMessageTransferAccountsBinding
import com.calrodor.youbei.im.message.TransferAccountsMessage
import com.calrodor.youbei.ui.activity.ConversationActivity
import com.calrodor.youbei.ui.activity.transferaccounts.TransferAccountsInfoActivity
import com.calrodor.youbei.utils.common.AccountUtils

import io.rong.imkit.RongIM
import io.rong.imkit.model.ProviderTag
import io.rong.imkit.model.UIMessage
import io.rong.imkit.userInfoCache.RongUserInfoManager
import io.rong.imkit.widget.provider.IContainerItemProvider
import io.rong.imlib.RongIMClient

/**
 * 转账信息展示界面的维护
 */
@ProviderTag(
    messageContent = TransferAccountsMessage::class,
    showReadState = true,
    showProgress = false
)
class TransferAccountsMessageItemProvider :
    IContainerItemProvider.MessageProvider<TransferAccountsMessage>() {
    override fun bindView(
        view: View,
        position: Int,
        content: TransferAccountsMessage,
        uiMessage: UIMessage
    ) {
        // The tag was set in newView, so a view not created there would fail this cast.
        val holder = view.tag as ViewHolder
        //"1"代表消息已读
        val extra = uiMessage.extra
        Log.e(TAG, "" + extra)
        Log.e(TAG, "" + content.money)
        holder.viewBinding.tvMoney.text = "¥" + content.money
        holder.viewBinding.tvTitle.text = content.explain
        val message = uiMessage.message
        val expansion =
            message.expansion

        // Type "1" takes its tip from the collection state, and type "2" always shows received.
        // Any other type, or an isCollectMoney value other than "0" or "1", leaves the tip text
        // unchanged.
        if (content.type == "1") {//转账
            if (expansion["isCollectMoney"] == "0") {//未领取
                // When the message's user_id differs from the current account, the tip reads as a
                // transfer to the viewer. Otherwise it names the recipient, falling back to the
                // raw targetID when no cached user info exists.
                if (content.user_id != AccountUtils.getUserId()) {//自己收款
                    holder.viewBinding.tvTips.text = "转账给你"
                } else {//别人收款
                    val userInfo =
                        RongUserInfoManager.getInstance().getUserInfo(content.targetID)
                    if (userInfo != null) {
                        holder.viewBinding.tvTips.text = "转账给" + userInfo.name
                    } else {
                        holder.viewBinding.tvTips.text = "转账给" + content.targetID
                    }
                }
            } else if (expansion["isCollectMoney"] == "1") {//已领取
                holder.viewBinding.tvTips.text = "已被领取"
            }
        } else if (content.type == "2") {//收款
            holder.viewBinding.tvTips.text = "已收款"
        }
        // The check uses extra as captured at bind time. The rebind after a successful update
        // installs a new listener that sees "1", so later taps skip the update.
        holder.viewBinding.llTransferAccounts.setOnClickListener {
            if ("1" != extra) {
                //把消息从未读变成已读
                RongIM.getInstance()
                    .setMessageExtra(uiMessage.messageId, "1", object :
                        RongIMClient.ResultCallback<Boolean>() {
                        override fun onSuccess(aBoolean: Boolean) {
                            Log.e(TAG, "setMessageExtra:" + aBoolean)
                            //手动更新 extra 并重新绑定以刷新界面
                            uiMessage.extra = "1"
                            bindView(view, position, content, uiMessage)
                        }

                        override fun onError(errorCode: RongIMClient.ErrorCode) {
                            Log.e(TAG, "setMessageExtra:" + errorCode.message)
                        }
                    })
            }
            // The detail screen opens on every tap, without waiting for the read update to finish.
            val context = view.context
            val intent =
                Intent(view.context, TransferAccountsInfoActivity::class.java)
            intent.putExtra("accountID", content.account_id)
            intent.putExtra("targetID", content.targetID)
            intent.putExtra("explain", content.explain)
            intent.putExtra("messageUID", uiMessage.uId)
            context.startActivity(intent)
        }
        // The second call runs after the recursive pass has set the amount view and its background
        // to 0.8, and it restores that view's own alpha to 1.
        if ("1" == extra) {
            setAlphaAllView(holder.viewBinding.llTransferAccounts, 0.8f)
            setAlphaAllView(holder.viewBinding.tvMoney, 1.0f)
        } else {
            setAlphaAllView(holder.viewBinding.llTransferAccounts, 1f)
        }
    }

    override fun newView(context: Context, group: ViewGroup): View {
        // The context is cast to ConversationActivity, so any other host context throws here; the
        // view is inflated without a parent.
        val viewBinding =
            RcMessageTransferAccountsBinding.inflate((context as ConversationActivity).layoutInflater)
        val holder = ViewHolder(viewBinding)
        viewBinding.root.tag = holder
        return viewBinding.root
    }

    /**
     * Left empty because taps are handled by the listener set in bindView.
     */
    override fun onItemClick(
        view: View,
        position: Int,
        content: TransferAccountsMessage,
        message: UIMessage
    ) {
    }

    /**
     * This overload gives no summary; the Context overload below supplies the bracketed label.
     */
    override fun getContentSummary(transferAccountsMessage: TransferAccountsMessage): Spannable? {
        return null
    }

    override fun getContentSummary(
        context: Context,
        transferAccountsMessage: TransferAccountsMessage
    ): Spannable {
        return SpannableString("[" + context.resources.getString(R.string.rc_plugins_transfer_accounts) + "]")
    }

    private class ViewHolder constructor(var viewBinding: RcMessageTransferAccountsBinding)

    companion object {
        private const val TAG = "TransferAccountsMessageItemProvider"

        /**
         * 降低当前View中所有VIew的透明度 以setAlpha参数为主
         *
         * @param itemView 当前View
         * @param alpha 0.0-1.0
         */
        fun setAlphaAllView(itemView: View?, alpha: Float) {
            if (itemView == null) return
            if (itemView.background != null) {
                val background = itemView.background
                // mutate() gives this view its own drawable state, so the alpha change does not
                // reach other views sharing the same drawable.
                background.mutate().alpha = (255 * alpha).toInt()
            }
            Log.d(TAG, "setAlphaAllView alpha:$alpha alphaNum:$alpha")
            itemView.setAlpha(alpha)
            if (itemView is ViewGroup) {
                val len = itemView.childCount
                for (i in 0 until len) {
                    val view = itemView.getChildAt(i)
                    setAlphaAllView(view, alpha)
                }
            }
        }
    }
}
