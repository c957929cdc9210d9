// Stand-in for TitleBar 8.x: a bar with a back button on the left, the title (android:title) in the middle and an
// empty right item; taps on each go to the OnTitleBarListener.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {
    private final TextView left;
    private final TextView title;
    private final TextView right;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        left = item("返回", Gravity.START | Gravity.CENTER_VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.title});
        title = item(a.getString(0), Gravity.CENTER);
        a.recycle();
        right = item(null, Gravity.END | Gravity.CENTER_VERTICAL);
    }

    private TextView item(CharSequence text, int gravity) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        left.setOnClickListener(listener::onLeftClick);
        title.setOnClickListener(listener::onTitleClick);
        right.setOnClickListener(listener::onRightClick);
        return this;
    }
}
