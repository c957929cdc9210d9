/*
 * Builds a panel of six cells over a keypad of three columns and four rows. Each key press edits
 * one shared buffer, redraws every cell and, once the buffer holds six characters, passes them to
 * the listener. The cancel button goes straight to the listener without touching the buffer.
 */
package com.calrodor.youbei.widget.paydialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calrodor.youbei.R;

/**
 * 六位数字密码（或验证码）输入面板：输满六位即交给 OnPayListener.onSurePay。
 */
public class PayPasswordView {
    /**
     * Laid out in rows of three: 1 2 3, 4 5 6, 7 8 9, then a blank key, 0 and the delete key; the
     * blank entry keeps 0 in the middle column.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};
    private static final int LENGTH = 6;

    private final View mView;
    private final TextView[] mBoxes = new TextView[LENGTH];
    /**
     * The typed characters; its length stays between 0 and LENGTH, and nothing here empties it
     * after a submit.
     */
    private final StringBuilder mInput = new StringBuilder();
    private final OnPayListener mListener;

    public static PayPasswordView getInstance(Activity activity, OnPayListener listener) {
        return new PayPasswordView(activity, listener);
    }

    private PayPasswordView(Activity activity, OnPayListener listener) {
        mListener = listener;
        // Inflated without a parent; the caller attaches it, for example as a DialogWidget's
        // content.
        mView = LayoutInflater.from(activity).inflate(R.layout.view_pay_password, null);
        mView.findViewById(R.id.pay_cancel).setOnClickListener(v -> mListener.onCancelPay());

        LinearLayout boxes = mView.findViewById(R.id.pay_boxes);
        for (int i = 0; i < LENGTH; i++) {
            mBoxes[i] = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_pay_password_box, boxes, false);
            boxes.addView(mBoxes[i]);
        }

        LinearLayout keypad = mView.findViewById(R.id.pay_keypad);
        LinearLayout row = null;
        for (int i = 0; i < KEYS.length; i++) {
            // Index 0 opens the first row, so row is set before any key is added; indexes 0, 3, 6
            // and 9 give four rows of three keys.
            if (i % 3 == 0) {
                row = new LinearLayout(activity);
                keypad.addView(row);
            }
            Button key = new Button(activity);
            key.setText(KEYS[i]);
            key.setGravity(Gravity.CENTER);
            // The blank key is hidden but still takes its slot, so the keys after it stay in their
            // columns.
            key.setVisibility(KEYS[i].isEmpty() ? View.INVISIBLE : View.VISIBLE);
            key.setOnClickListener(v -> onKey(((Button) v).getText().toString()));
            // Zero width with weight 1 splits each row into three equal keys.
            row.addView(key, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /**
     * Delete on an empty buffer does nothing, and a digit typed after the sixth is dropped.
     * Example: typing 1, 2, 3 fills the first three cells with dots. Typing 4, 5, 6 makes the
     * length 6 and calls onSurePay with "123456". While the buffer stays full, each further digit
     * key calls it again with the same string.
     */
    private void onKey(String key) {
        if ("删除".equals(key)) {
            if (mInput.length() > 0) {
                mInput.deleteCharAt(mInput.length() - 1);
            }
        } else if (mInput.length() < LENGTH) {
            mInput.append(key);
        }
        for (int i = 0; i < LENGTH; i++) {
            mBoxes[i].setText(i < mInput.length() ? "●" : "");
        }
        if (mInput.length() == LENGTH) {
            mListener.onSurePay(mInput.toString());
        }
    }

    public View getView() {
        return mView;
    }

    public interface OnPayListener {
        void onSurePay(String password);

        void onCancelPay();
    }
}
