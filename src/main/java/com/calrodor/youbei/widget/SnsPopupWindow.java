/*
 * Holds two ActionItems whose titles update() copies onto the two buttons, so callers change a
 * title through getmActionItems and then call update. showPopupWindow toggles: a call while the
 * popup is showing only dismisses it. A button tap dismisses the popup and reports the item and
 * its index, 0 or 1, to the listener.
 */
package com.calrodor.youbei.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.calrodor.youbei.databinding.SocialSnsPopupwindowBinding;
import com.calrodor.youbei.ui.lapu.find.friendcircle.bean.ActionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The like/comment popup beside a post's menu button. Item 0 is the like entry (title "赞" or
 * "取消"), item 1 the comment entry.
 */
public class SnsPopupWindow extends PopupWindow implements View.OnClickListener {

    private final SocialSnsPopupwindowBinding binding;
    private final List<ActionItem> mActionItems = new ArrayList<>();
    private OnItemClickListener mItemClickListener;

    public SnsPopupWindow(Context context) {
        binding = SocialSnsPopupwindowBinding.inflate(LayoutInflater.from(context));
        binding.digBtn.setOnClickListener(this);
        binding.commentBtn.setOnClickListener(this);
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable lets a tap outside the popup, or the back key,
        // dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        // Order matters: index 0 backs digBtn and index 1 backs commentBtn, both in update and in
        // onClick.
        mActionItems.add(new ActionItem("赞"));
        mActionItems.add(new ActionItem("评论"));
        update();
    }

    public List<ActionItem> getmActionItems() {
        return mActionItems;
    }

    public void setmItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    @Override
    public void update() {
        binding.digBtn.setText(mActionItems.get(0).mTitle);
        binding.commentBtn.setText(mActionItems.get(1).mTitle);
        // Applies any changed PopupWindow state while the popup is showing.
        super.update();
    }

    public void showPopupWindow(View anchor) {
        if (isShowing()) {
            dismiss();
            return;
        }
        // The content has no width until it is laid out, so it is measured first; an unspecified
        // spec gives its natural width.
        binding.getRoot().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = binding.getRoot().getMeasuredWidth();
        // showAsDropDown places the popup below the anchor's left edge. Here -width puts the
        // popup's right edge at that left edge, and -height lifts its top level with the anchor's
        // top.
        showAsDropDown(anchor, -width, -anchor.getHeight());
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // Any view other than digBtn counts as the comment entry.
        int position = v == binding.digBtn ? 0 : 1;
        mItemClickListener.onItemClick(mActionItems.get(position), position);
    }

    public interface OnItemClickListener {
        void onItemClick(ActionItem actionitem, int position);
    }
}
