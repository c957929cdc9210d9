package com.calrodor.youbei.im.plugin

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.calrodor.youbei.R

import io.rong.callkit.AudioPlugin

/**
 * Subclasses AudioPlugin, so the click behaviour is AudioPlugin's. Only the video icon and title
 * differ.
 */
class MyVideoPlugin : AudioPlugin() {
    override fun obtainDrawable(context: Context): Drawable? {
        return ContextCompat.getDrawable(context, R.mipmap.plugin_module_video_icon)
    }

    override fun obtainTitle(context: Context): String {
        return "视频通话";
    }
}
