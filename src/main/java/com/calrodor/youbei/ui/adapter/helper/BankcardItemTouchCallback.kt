/*
 * Turns ItemTouchHelper's swipe into a horizontal scroll of the row. While the finger moves,
 * onChildDraw scrolls the item view by the swipe distance from its starting offset, clamped to
 * 0..deleteWidth; after release it snaps fully open or shut. onSelectedChanged records the
 * starting offset, and clearView hands the final state to ItemTouchStatus.
 */
package com.calrodor.youbei.ui.adapter.helper

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * 左滑银行卡条目露出宽 deleteWidth 像素的解绑按钮；松手后条目停在全开或全关，
 * 由 ItemTouchStatus.onSaveItemStatus 记下（同时只开一条）。
 */
class BankcardItemTouchCallback(
    private val itemTouchStatus: ItemTouchStatus,
    private val deleteWidth: Int
) : ItemTouchHelper.Callback() {
    /**
     * The row's scrollX when the current touch began: 0 is closed, deleteWidth is fully open.
     */
    private var startScrollX = 0

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return makeMovementFlags(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return itemTouchStatus.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        itemTouchStatus.onItemRemove(viewHolder.adapterPosition)
    }

    // 条目只滑开不移除
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float = Float.MAX_VALUE

    /**
     * A fling of any speed cannot count as a swipe either.
     */
    override fun getSwipeEscapeVelocity(defaultValue: Float): Float = Float.MAX_VALUE

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        if (viewHolder != null) startScrollX = viewHolder.itemView.scrollX
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Any other state keeps the default drawing.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            return
        }
        val itemView = viewHolder.itemView
        if (isCurrentlyActive) {
            // With deleteWidth 200, a closed row dragged left 260 px (dX -260) gives 0 + 260,
            // clamped to 200. An open row dragged right 50 px gives 200 - 50 = 150.
            itemView.scrollTo((startScrollX - dX.toInt()).coerceIn(0, deleteWidth), 0)
        } else {
            // This also runs during the release animation. With deleteWidth 200, scrollX 100 (100
            // * 2 = 200) opens fully and scrollX 99 closes.
            itemView.scrollTo(if (itemView.scrollX * 2 >= deleteWidth) deleteWidth else 0, 0)
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        itemTouchStatus.onSaveItemStatus(viewHolder)
    }
}
