/*
 * A horizontal row built in code: a label that takes all the free width, then a value text at the
 * end. The label is read once from the layout's android:text. setValue changes only the value.
 */
package com.calrodor.youbei.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A settings row: its label (the layout's android:text) on the left, a value on the right. */
public class SettingItemView extends LinearLayout {
    private final TextView tvValue;

    public SettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Converts 14dp to pixels and applies it on all four sides; for example, 42 px at density
        // 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        TextView tvContent = new TextView(context);
        // Width 0 with weight 1 lets the label fill whatever width the value text leaves.
        addView(tvContent, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        tvValue = new TextView(context);
        addView(tvValue, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // When the layout sets no android:text, getText returns null and the label stays empty.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        tvContent.setText(a.getText(0));
        // The TypedArray is recycled after its single read, as the API requires.
        a.recycle();
    }

    public void setValue(String value) {
        tvValue.setText(value);
    }
}
