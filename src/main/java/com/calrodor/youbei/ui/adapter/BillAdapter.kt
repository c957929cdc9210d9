/*
 * Shows wallet bills as rows of type name, amount and time, each taken from the bill as it is. A
 * row click is reported to the listener with the row's view and position.
 */
package com.calrodor.youbei.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calrodor.youbei.databinding.RvItemBillBinding
import com.calrodor.youbei.netkt.bean.WalletBean
import com.calrodor.youbei.ui.interfaces.OnItemClickListener

class BillAdapter(data: ArrayList<WalletBean.Bill>) : RecyclerView.Adapter<BillAdapter.ViewHolder>() {
    /**
     * Replacing or changing this list redraws nothing by itself; the caller must notify the
     * adapter.
     */
    var mData: ArrayList<WalletBean.Bill> = data
    private var mOnItemClickListener: OnItemClickListener? = null

    inner class ViewHolder(vb: RvItemBillBinding) : RecyclerView.ViewHolder(vb.root) {
        var viewBinding = vb
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding = RvItemBillBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewBinding).apply {
            // The listener and layoutPosition are both read at click time, so a listener set later
            // still applies, and clicks made before any is set do nothing.
            itemView.setOnClickListener { mOnItemClickListener?.onItemClick(itemView, layoutPosition) }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.viewBinding.tvTypeName.text = mData[position].type_name
        holder.viewBinding.tvAmount.text = mData[position].amount
        holder.viewBinding.tvTime.text = mData[position].add_time
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = onItemClickListener
    }
}
