/*
 * setDatas rebuilds the whole list on each call. It clears the children, builds one styled line
 * per comment with names in link blue, inflates a row for it, and wires the row's click and long
 * click to the two listener fields with the comment's index. The listeners are read when a row is
 * tapped, not when rows are built, so they can be set before or after setDatas but are expected
 * before any tap.
 */
package com.calrodor.youbei.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.calrodor.youbei.databinding.ItemCommentBinding;
import com.calrodor.youbei.ui.lapu.find.friendcircle.CircleBean;

import java.util.List;

/**
 * The comments of a post, one row each ("甲：内容" or "甲 回复 乙：内容"); a row reports its
 * position on click and long click.
 */
public class CommentListView extends LinearLayout {

    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Rows stack top to bottom in list order, so a child's index equals its comment position.
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public void setDatas(List<CircleBean.CommunityBean.Comment> datas) {
        // Clearing first means each call fully replaces the rows; an empty list leaves the view
        // empty.
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < datas.size(); i++) {
            CircleBean.CommunityBean.Comment comment = datas.get(i);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            appendName(builder, comment.getNickname());
            // TextUtils.isEmpty treats null and "" alike, and both give the plain "甲：内容" form.
            if (!TextUtils.isEmpty(comment.getReply_nickname())) {
                builder.append(" 回复 ");
                appendName(builder, comment.getReply_nickname());
            }
            builder.append("：").append(comment.getComment_content());
            // attachToRoot is false so the row gets layout params from this parent, and the
            // addView call below attaches it exactly once.
            ItemCommentBinding item = ItemCommentBinding.inflate(inflater, this, false);
            item.commentTv.setText(builder);
            // i changes with the loop, so a final copy gives each lambda its own index.
            final int position = i;
            item.commentTv.setOnClickListener(v -> onItemClickListener.onItemClick(position));
            item.commentTv.setOnLongClickListener(v -> {
                onItemLongClickListener.onItemLongClick(position);
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                return true;
            });
            addView(item.getRoot());
        }
    }

    private static void appendName(SpannableStringBuilder builder, String name) {
        // Example: when the builder holds "甲 回复 " (5 chars) and the name is "乙", the span covers 5
        // to 6. EXCLUSIVE_EXCLUSIVE keeps text appended next, such as "：", uncoloured.
        int start = builder.length();
        builder.append(name);
        builder.setSpan(new ForegroundColorSpan(0xFF576B95), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public interface OnItemClickListener {
        void onItemClick(int commentPosition);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int commentPosition);
    }
}
