/*
 * Builds its two children in code: a back label at the start edge and a title text centred over
 * the whole bar. The back label closes the host screen only when the view's context is an
 * Activity. setTitle changes only the centred text.
 */
package com.calrodor.youbei.ui.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Title bar of the title-bar screens: a back button that closes the screen and a centred title. */
public class SealTitleBar extends FrameLayout {
    private final TextView tvTitle;

    public SealTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 12dp to pixels for this screen's density and uses it as padding on both texts;
        // for example, 36 px at density 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        TextView back = new TextView(context);
        back.setText("返回");
        back.setPadding(padding, padding, padding, padding);
        back.setOnClickListener(v -> {
            // A wrapping context such as a plain ContextThemeWrapper fails this check, and the
            // click then does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        tvTitle = new TextView(context);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tvTitle.setPadding(padding, padding, padding, padding);
        // Centred in the whole FrameLayout rather than in the space beside back, so a long title
        // can overlap the label.
        addView(tvTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }
}
