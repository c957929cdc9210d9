/*
 * A horizontal row of a square portrait followed by a name that fills the rest of the width, built
 * in code. The name starts as the layout's android:text, and setName replaces it. Callers reach
 * the portrait through getHeaderImageView to load a picture into it.
 */
package com.calrodor.youbei.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calrodor.youbei.ui.widget.SelectableRoundedImageView;

/** A user row: the portrait, then the name (the layout's android:text until setName). */
public class UserInfoItemView extends LinearLayout {
    private final SelectableRoundedImageView ivHeader;
    private final TextView tvName;

    public UserInfoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Side of the square portrait in pixels, with a quarter of it used as padding; for
        // example, at density 3 that gives 144 px and 36 px.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        setPadding(size / 4, size / 4, size / 4, size / 4);
        // Built with null attributes, so the portrait takes no styling from the layout.
        ivHeader = new SelectableRoundedImageView(context, null);
        addView(ivHeader, new LayoutParams(size, size));
        tvName = new TextView(context);
        // Padding on the start side only, to space the name away from the portrait.
        tvName.setPadding(size / 4, 0, 0, 0);
        addView(tvName, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        // getText returns null when the layout sets no android:text, which leaves the name empty.
        tvName.setText(a.getText(0));
        a.recycle();
    }

    public SelectableRoundedImageView getHeaderImageView() {
        return ivHeader;
    }

    public void setName(String name) {
        tvName.setText(name);
    }
}
