/*
 * Converts between dp and pixels with the display density, adding 0.5 before the int cast to
 * round. For example, 10 dp at density 2.75 gives 28.
 */
package com.calrodor.youbei.utils.common;

import com.calrodor.youbei.App;

public class SizeUtils {

    public static int dp2px(float dp) {
        return (int) (dp * App.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(float px) {
        return (int) (px / App.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
