/*
 * Keeps ImagePlugin's behaviour and swaps icon and title; the !! makes obtainDrawable throw if the
 * mipmap cannot be loaded.
 */
package com.calrodor.youbei.im.plugin

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.calrodor.youbei.R

import io.rong.imkit.plugin.ImagePlugin

class MyImagePlugin : ImagePlugin() {
    override fun obtainDrawable(context: Context): Drawable {
        return ContextCompat.getDrawable(context, R.mipmap.plugin_module_image_icon)!!
    }

    override fun obtainTitle(context: Context): String {
        return "相册"
    }
}
