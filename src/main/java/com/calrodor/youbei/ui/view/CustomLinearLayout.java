/*
 * A LinearLayout with only the inflation constructor, so it can be declared in XML and acts
 * exactly like its parent.
 */
package com.calrodor.youbei.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Root of the title-bar screens (activity_base). */
public class CustomLinearLayout extends LinearLayout {
    public CustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
