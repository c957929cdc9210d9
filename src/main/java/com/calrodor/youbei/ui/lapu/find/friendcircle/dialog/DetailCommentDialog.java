/*
 * Centred pop-up for one comment on the circle detail screen, offering copy to everyone and delete
 * only to the comment's author. It follows the same flow as CommentDialog, but it reports deletion
 * to CircleDetailPresenter with just the comment id. onCreate inflates dialog_comment, sizes the
 * window, then wires the buttons, and each button closes the dialog right away.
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
import com.calrodor.youbei.ui.lapu.Mine.photo.circledetail.CircleDetailPresenter;
import com.calrodor.youbei.ui.lapu.find.friendcircle.CircleBean;
import com.calrodor.youbei.utils.common.AccountUtils;

/**
 * 功能: 评论删除逻辑弹框
 */


public class DetailCommentDialog extends Dialog implements View.OnClickListener {
    private CircleBean.CommunityBean.Comment mCommentItem;
    private Context mContext;
    private CircleDetailPresenter mPresenter;

    public DetailCommentDialog(Context context, CircleDetailPresenter presenter,
                               CircleBean.CommunityBean.Comment commentItem) {
        super(context, R.style.comment_dialog);
        mContext = context;
        mPresenter = presenter;
        mCommentItem = commentItem;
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
        // Only the width is changed: a 720-pixel-wide display gives (int)(720 × 0.65) = 468.
        lp.width = (int) (d.getWidth() * 0.65); // 宽度为屏幕65%
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
    }

    private void initView() {
        TextView copyTv = findViewById(R.id.copyTv);
        copyTv.setOnClickListener(this);
        TextView deleteTv = findViewById(R.id.deleteTv);
        // The comparison is against AccountUtils.getUserId(); any other author, or a null comment,
        // hides delete.
        if (mCommentItem != null && AccountUtils.getUserId().equals(mCommentItem.getUser_id())) {
            deleteTv.setVisibility(View.VISIBLE);
        } else {
            deleteTv.setVisibility(View.GONE);
        }
        // Registered even when hidden; a GONE view receives no clicks, so only the author can
        // reach the delete case.
        deleteTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.copyTv:
                //复制
                if (mCommentItem != null) {
                    ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies only the comment text to the clipboard, and nothing is copied when
                    // the comment is null.
                    cmb.setText(mCommentItem.getComment_content());
                }
                this.dismiss();
                break;
            case R.id.deleteTv:
                if (mPresenter != null && mCommentItem != null) {
                    // The dialog does not wait for the presenter; it is dismissed right after the
                    // request is handed over.
                    mPresenter.deleteComment(mCommentItem.getCommunity_comment_id());
                }
                this.dismiss();
                break;
        }
    }
}
