package com.calrodor.youbei.im.plugin

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.calrodor.youbei.R

import io.rong.callkit.VideoPlugin

/**
 * Keeps VideoPlugin's behaviour. Only the panel icon and the video call title are replaced.
 */
class MyVideoPlugin : VideoPlugin() {
    override fun obtainDrawable(context: Context): Drawable? {
        return ContextCompat.getDrawable(context, R.mipmap.plugin_module_video_icon)
    }

    override fun obtainTitle(context: Context): String {
        return "视频通话";
    }
}
