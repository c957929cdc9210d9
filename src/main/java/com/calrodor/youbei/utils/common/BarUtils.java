/*
 * Lays the window out under a transparent status bar, switches the bar's icons to dark, and gives
 * the bar's pixel height so views can be pushed below it. setStatusBarTransparent and setDarkTheme
 * both OR their flags into the decor view's existing system UI flags, so calling them in either
 * order keeps both. addMarginTopEqualStatusBarHeight uses getStatusBarHeight to offset a single
 * view.
 */
package com.calrodor.youbei.utils.common;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar: transparent with the content drawn under it, dark icons, and its height.
 */
public class BarUtils {

    public static void setStatusBarTransparent(Activity activity) {
        Window window = activity.getWindow();
        // setStatusBarColor only takes effect with translucent status cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** Dark status bar icons, for light screens. */
    public static void setDarkTheme(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        // Looks up the platform's own dimen; when the lookup finds nothing, the height is 0.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static void addMarginTopEqualStatusBarHeight(View view) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Adds to the existing margin, so calling this twice offsets the view twice. The view's
        // layout params must be MarginLayoutParams.
        params.topMargin += getStatusBarHeight();
        view.setLayoutParams(params);
    }
}
