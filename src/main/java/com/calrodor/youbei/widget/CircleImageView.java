package com.calrodor.youbei.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Round portrait of the red envelope records; the served CircleImageView does the drawing. */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {
    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
