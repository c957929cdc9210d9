/*
 * Supplies the short-video capture plugin's icon, taken from a drawable resource, and a fixed
 * Chinese title that is not read from string resources.
 */
package com.calrodor.youbei.im.plugin;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.calrodor.youbei.R;

import io.rong.sight.SightPlugin;

public class MySightPlugin extends SightPlugin {

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.mipmap.plugin_module_sight_icon);
    }

    @Override
    public String obtainTitle(Context context) {
        return "拍摄";
    }
}
