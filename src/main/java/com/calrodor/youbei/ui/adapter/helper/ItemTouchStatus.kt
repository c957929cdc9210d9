/*
 * Declares the callbacks a RecyclerView adapter implements so drag moves, item status saving and
 * swipe removals reach it.
 */
package com.calrodor.youbei.ui.adapter.helper

import androidx.recyclerview.widget.RecyclerView

/**
 * 实现recyclerview的拖曳删除功能的接口
 *
 */
interface ItemTouchStatus {
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean
    fun onSaveItemStatus(viewHolder: RecyclerView.ViewHolder)
    fun onItemRemove(position: Int): Boolean
}
