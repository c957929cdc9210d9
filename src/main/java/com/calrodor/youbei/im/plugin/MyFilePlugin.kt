/*
 * Keeps the FilePlugin file-sending behaviour and only swaps the extension panel icon for an app
 * mipmap and the title for a fixed label.
 */
package com.calrodor.youbei.im.plugin

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.calrodor.youbei.R

import io.rong.imkit.widget.provider.FilePlugin

class MyFilePlugin : FilePlugin() {
    override fun obtainDrawable(context: Context): Drawable? {
        return ContextCompat.getDrawable(context, R.mipmap.plugin_module_file_icon);
    }

    override fun obtainTitle(context: Context): String {
        return "文件"
    }
}
