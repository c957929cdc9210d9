/*
 * Lists bank cards for selection, each row showing the bank icon, a "name（last four digits）" label
 * and a tick on the row at mCurrentSelectPosition. Taps and long presses are passed to an
 * OnItemClickListener with the row's position. The move, remove and swipe-state callbacks change
 * mData the same way as in BankcardAdapter, keeping at most one row swiped open.
 */
package com.calrodor.youbei.ui.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calrodor.youbei.databinding.RvItemBankcard2Binding
import com.calrodor.youbei.netkt.bean.WalletBean
import com.calrodor.youbei.ui.adapter.helper.ItemTouchStatus
import com.calrodor.youbei.ui.interfaces.OnItemClickListener
import com.calrodor.youbei.utils.common.ScreenUtil
import com.bumptech.glide.Glide
import java.util.Collections

class BankcardAdapter2(data: ArrayList<WalletBean.BankcardInfo>) :
    RecyclerView.Adapter<BankcardAdapter2.ViewHolder>(), ItemTouchStatus {
    var mData: ArrayList<WalletBean.BankcardInfo> = data
    private var mOnItemClickListener: OnItemClickListener? = null
    private var mCurrentDeleteItem: RecyclerView.ViewHolder? = null
    /**
     * Index of the row that shows the tick; changing it redraws nothing on its own, so rows
     * already on screen update only when they are bound again.
     */
    var mCurrentSelectPosition: Int = 0
    var payPasswordStatus: Boolean = false

    inner class ViewHolder(vb: RvItemBankcard2Binding) : RecyclerView.ViewHolder(vb.root) {
        var viewBinding = vb
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding =
            RvItemBankcard2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The listeners are attached once per holder and read layoutPosition at tap time, so they
        // stay correct after the holder is rebound to another card.
        return ViewHolder(viewBinding).apply {
            itemView.setOnClickListener {
                mOnItemClickListener?.onItemClick(
                    itemView,
                    layoutPosition
                )
            }
            itemView.setOnLongClickListener {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener!!.onItemLongClick(
                        itemView, layoutPosition
                    )
                }
                // Returning true consumes the long press even when no listener is set, so it is
                // not also handled as a click.
                true
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Glide.with(holder.itemView)
            .load(mData[position].bankimage)
            .into(holder.viewBinding.ivBankIcon)
        // The account needs at least four characters; e.g. bank name A with an account ending 5678
        // gives "A（5678）", with full-width parentheses.
        val bankcard =
            String.format(
                "%s（%s）",
                mData[position].bankname,
                mData[position].account.subSequence(
                    mData[position].account.length - 4,
                    mData[position].account.length
                )
            )
        holder.viewBinding.tvBankName.text = bankcard
        if (position == mCurrentSelectPosition) {
            holder.viewBinding.ivSelect.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the tick's space, so labels line up across rows.
            holder.viewBinding.ivSelect.visibility = View.INVISIBLE
        }

    }

    override fun getItemCount(): Int {
        return mData.size
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = onItemClickListener
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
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
        // Open means scrollX is exactly 60dp in pixels; the first row to open is recorded.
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
