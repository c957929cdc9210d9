/*
 * Shows the user's bank cards as swipeable rows, each with a bank icon, a name, a masked account
 * number and a delete button. The list mData is read when rows are bound and when delete is
 * tapped, and changed by the move and remove callbacks, each of which notifies the RecyclerView
 * after changing it. Delete goes ahead only when payPasswordStatus is true, and passes the card id
 * to the hosting BankcardActivity's pay-password dialog. onSaveItemStatus keeps at most one row
 * swiped open.
 */
package com.calrodor.youbei.ui.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calrodor.youbei.databinding.RvItemBankcardBinding
import com.calrodor.youbei.netkt.bean.WalletBean
import com.calrodor.youbei.ui.activity.wallet.BankcardActivity
import com.calrodor.youbei.ui.adapter.helper.ItemTouchStatus
import com.calrodor.youbei.ui.interfaces.OnItemClickListener
import com.calrodor.youbei.utils.common.ScreenUtil
import com.calrodor.youbei.utils.common.ToastUtils
import com.calrodor.youbei.widget.paydialog.DialogWidget
import com.bumptech.glide.Glide
import java.util.Collections

class BankcardAdapter(data: ArrayList<WalletBean.BankcardInfo>) :
    RecyclerView.Adapter<BankcardAdapter.ViewHolder>(), ItemTouchStatus {
    var mData: ArrayList<WalletBean.BankcardInfo> = data
    /**
     * Set by the caller; while false, the delete button only shows a toast.
     */
    var payPasswordStatus: Boolean = false

    private var mOnItemClickListener: OnItemClickListener? = null
    /**
     * The one row currently swiped fully open, or null if none is; maintained by onSaveItemStatus.
     */
    private var mCurrentDeleteItem: RecyclerView.ViewHolder? = null

    inner class ViewHolder(vb: RvItemBankcardBinding) : RecyclerView.ViewHolder(vb.root) {
        var viewBinding = vb
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding =
            RvItemBankcardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A recycled row starts closed, not swiped open for the card it showed before.
        holder.itemView.scrollTo(0, 0)
        Glide.with(holder.itemView)
            .load(mData[position].bankimage)
            .into(holder.viewBinding.ivBankIcon)
        holder.viewBinding.tvBankName.text = mData[position].bankname
        //仅展示银行卡号后四位
        when (mData[position].account.length) {
            15 -> holder.viewBinding.tvBankcardNum.text =
                mData[position].account.replaceRange(0, 11, "***********")

            19 -> holder.viewBinding.tvBankcardNum.text =
                mData[position].account.replaceRange(0, 15, "***************")

            else -> holder.viewBinding.tvBankcardNum.text =
                mData[position].account.takeLast(4).padStart(mData[position].account.length, '*')
        }
        // The row's current position is read at tap time, so a row moved or shifted since it was
        // bound still opens the dialog for its own card.
        holder.viewBinding.ivDelete.setOnClickListener {
            //判断用户是否设置过支付密码
            if (!payPasswordStatus) {
                ToastUtils.showToast("请先设置支付密码!")
            } else {
                (holder.itemView.context as BankcardActivity).mDialogWidget = DialogWidget(
                    holder.itemView.context as BankcardActivity,
                    (holder.itemView.context as BankcardActivity).getPayPasswordDialog(
                        mData[holder.adapterPosition].id
                    )
                )
                (holder.itemView.context as BankcardActivity).mDialogWidget?.show()
            }

        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = onItemClickListener
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // mData is swapped before notifying, so the list order matches what is drawn; the move is
        // always reported as handled.
        Collections.swap(mData, fromPosition, toPosition)
        notifyItemMoved(
            fromPosition, toPosition
        )
        return true
    }

    override fun onItemRemove(position: Int): Boolean {
        mData.removeAt(position)
        notifyItemRemoved(position)
        return true
    }

    /**
     * 被删除的Item最多只能存在一个
     */
    override fun onSaveItemStatus(viewHolder: RecyclerView.ViewHolder) {
        Log.d(
            "LogDebug",
            "viewHolder.itemView.scrollX: ${viewHolder.itemView.scrollX}, mCurrentDeleteItem is null: ${mCurrentDeleteItem == null}"
        )
        // A row counts as open only when its scrollX is exactly 60dp in pixels (180 at density 3);
        // the first row to reach that is recorded.
        if (mCurrentDeleteItem == null && viewHolder.itemView.scrollX == ScreenUtil.dip2px(60f)) {
            mCurrentDeleteItem = viewHolder
        } else if (viewHolder.itemView.scrollX == ScreenUtil.dip2px(60f) && viewHolder != mCurrentDeleteItem) {
            for (i in (mCurrentDeleteItem!!.itemView.scrollX - 1) downTo 0) {
                Log.d("LogDebug", "i: ${i / 10.0}")
                mCurrentDeleteItem!!.itemView.scrollTo(i, 0)
            }
            mCurrentDeleteItem = viewHolder
        } else if (viewHolder.itemView.scrollX == 0 && mCurrentDeleteItem == viewHolder) {
            mCurrentDeleteItem = null
        }
    }
}
