package com.calrodor.youbei.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/** The star rating of the evaluation dialog. */
public class StarsView extends RatingBar {
    public StarsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumStars(5);
        setStepSize(1);
    }
}
