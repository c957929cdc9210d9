package com.calrodor.youbei.ui.lapu.find.friendcircle.listener;

/**
 * 功能: recycleview的item点击监听接口
 */

public interface RecycleViewItemListener {
    //item点击
    void onItemClick(int position);
    //item长按
    boolean onItemLongClick(int position);
}
