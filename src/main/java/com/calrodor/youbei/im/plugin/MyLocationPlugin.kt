/*
 * Keeps DefaultLocationPlugin's location-sharing behaviour and only swaps the extension panel icon
 * for an app mipmap and the title for a fixed label.
 */
package com.calrodor.youbei.im.plugin

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.calrodor.youbei.R

import io.rong.imkit.plugin.DefaultLocationPlugin

class MyLocationPlugin : DefaultLocationPlugin() {
    override fun obtainDrawable(context: Context): Drawable? {
        return ContextCompat.getDrawable(context, R.mipmap.plugin_module_location_icon);
    }

    override fun obtainTitle(context: Context): String {
        return "位置"
    }
}
