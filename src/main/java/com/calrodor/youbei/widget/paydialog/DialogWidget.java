/*
 * Puts the given view into a dialog of the TransparentDialog style whose window sits at the bottom
 * of the screen, fills its width and takes the content's height.
 */
package com.calrodor.youbei.widget.paydialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.calrodor.youbei.R;

/**
 * 从底部弹出、铺满屏宽的对话框，内容为传入的 View（如 PayPasswordView 的面板）。
 */
public class DialogWidget extends Dialog {
    private final View mView;

    public DialogWidget(Activity activity, View view) {
        super(activity, R.style.TransparentDialog);
        mView = view;
        setContentView(view);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Returns the view passed to the constructor, so callers can reach its children.
     */
    public View getView() {
        return mView;
    }
}
