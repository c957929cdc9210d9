/*
 * Converts dp to pixels with the app context's display density, rounding to the nearest pixel.
 * Also gives the display width in pixels.
 */
package com.calrodor.youbei.utils.common;

import com.calrodor.youbei.App;

public class ScreenUtil {

    public static int dip2px(float dp) {
        return (int) (dp * App.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getDisplayWidth() {
        return App.getContext().getResources().getDisplayMetrics().widthPixels;
    }
}
