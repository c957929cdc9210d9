/*
 * Centred pop-up for one comment in the circle list, offering copy to everyone and delete only to
 * the comment's author. The constructor only stores the context, presenter, comment and circle
 * position. onCreate inflates dialog_comment, sizes the window, then wires the two buttons. Delete
 * is handed to CirclePresenter.deleteComment with the stored position and the comment id, and the
 * dialog closes at once without waiting for a result.
 */
package com.calrodor.youbei.ui.lapu.find.friendcircle.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.calrodor.youbei.R;
import com.calrodor.youbei.ui.lapu.find.friendcircle.CircleBean;
import com.calrodor.youbei.ui.lapu.find.friendcircle.CirclePresenter;
import com.calrodor.youbei.utils.common.AccountUtils;

/**
 * 功能: 评论删除逻辑弹框
 */


public class CommentDialog extends Dialog implements View.OnClickListener {
    private CircleBean.CommunityBean.Comment mCommentItem;
    private Context mContext;
    private CirclePresenter mPresenter;
    /**
     * Passed unchanged to deleteComment together with the comment id.
     */
    private int mCirclePosition;

    public CommentDialog(Context context, CirclePresenter presenter,
                         CircleBean.CommunityBean.Comment commentItem, int circlePosition) {
        super(context, R.style.comment_dialog);
        mContext = context;
        mPresenter = presenter;
        mCommentItem = commentItem;
        mCirclePosition = circlePosition;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_comment);
        initWindowParams();
        initView();
    }

    private void initWindowParams() {
        Window window = getWindow();
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display d = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Only the width is set: on a 1080-pixel-wide display this gives (int)(1080 × 0.65) = 702,
        // and the height is left as it was.
        lp.width = (int) (d.getWidth() * 0.65); // 宽度为屏幕65%
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
    }

    private void initView() {
        TextView copyTv = findViewById(R.id.copyTv);
        copyTv.setOnClickListener(this);
        TextView deleteTv = findViewById(R.id.deleteTv);
        // Delete shows only when the logged-in user's id equals the comment's user_id; a null
        // comment hides it. The listener is set either way, but a GONE view takes no clicks.
        if (mCommentItem != null && AccountUtils.getUserId().equals(mCommentItem.getUser_id())) {
            deleteTv.setVisibility(View.VISIBLE);
        } else {
            deleteTv.setVisibility(View.GONE);
        }
        deleteTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.copyTv:
                //复制
                if (mCommentItem != null) {
                    ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(mCommentItem.getComment_content());
                }
                // Both actions close the dialog, even when the comment or presenter is null and
                // nothing else happened.
                this.dismiss();
                break;
            case R.id.deleteTv:
                if (mPresenter != null && mCommentItem != null) {
                    mPresenter.deleteComment(mCirclePosition, mCommentItem.getCommunity_comment_id());
                }
                this.dismiss();
                break;
        }
    }
}
