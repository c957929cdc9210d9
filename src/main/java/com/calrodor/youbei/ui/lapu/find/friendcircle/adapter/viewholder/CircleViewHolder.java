/*
 * Binds the shared views of a post row once, in the constructor, then hands the row's ViewStub to
 * the subclass so it can inflate its own media body. The type code is stored for the adapter, and
 * each holder builds its own popup window. Because the hook runs inside this constructor, it runs
 * before the subclass's field initializers.
 */
package com.calrodor.youbei.ui.lapu.find.friendcircle.adapter.viewholder;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrodor.youbei.databinding.AdapterCircleItemBinding;
import com.calrodor.youbei.widget.CommentListView;
import com.calrodor.youbei.widget.PraiseListView;
import com.calrodor.youbei.widget.SnsPopupWindow;

/**
 * One post row (adapter_circle_item). viewType 2 holds images, 3 a video; the subclass fills the
 * row's ViewStub with its media body.
 */
public abstract class CircleViewHolder extends RecyclerView.ViewHolder {

    public int viewType;
    public ImageView headIv;
    public TextView nameTv;
    public TextView timeTv;
    public TextView contentTv;
    public View deleteBtn;
    public PraiseListView praiseListView;
    public CommentListView commentList;
    public View digCommentBody;
    public View digLine;
    public SnsPopupWindow snsPopupWindow;
    public View snsBtn;
    public View urlTipTv;
    public TextView tvAddress;

    public CircleViewHolder(View itemView, int viewType) {
        super(itemView);
        this.viewType = viewType;
        AdapterCircleItemBinding binding = AdapterCircleItemBinding.bind(itemView);
        headIv = binding.headIv;
        nameTv = binding.nameTv;
        timeTv = binding.timeTv;
        contentTv = binding.contentTv;
        deleteBtn = binding.deleteBtn;
        praiseListView = binding.praiseListView;
        commentList = binding.commentList;
        digCommentBody = binding.digCommentBody;
        digLine = binding.linDig;
        snsBtn = binding.snsBtn;
        urlTipTv = binding.urlTipTv;
        tvAddress = binding.tvAddress;
        // One popup per row, built with the row's own context.
        snsPopupWindow = new SnsPopupWindow(itemView.getContext());
        // Runs last, after all shared views are bound. Java runs subclass field initializers after
        // this call, so a subclass field written here must have no initializer or it would be
        // reset.
        initSubView(binding.viewStub);
    }

    /**
     * Must inflate the stub exactly once, since a ViewStub can be inflated only a single time.
     */
    protected abstract void initSubView(ViewStub viewStub);
}
