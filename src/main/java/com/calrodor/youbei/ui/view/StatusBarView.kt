/*
 * A blank view whose height is forced to the status bar height, while its width follows the
 * parent's measure spec.
 */
package com.calrodor.youbei.ui.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import com.calrodor.youbei.utils.common.BarUtils

class StatusBarView : View {

    companion object {
        /**
         * Kept in the companion, so every instance shares it and each construction overwrites it.
         * Below KitKat it stays 0.
         */
        private var mStatusBarHeight = 0
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mStatusBarHeight = BarUtils.getStatusBarHeight()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // heightMeasureSpec is ignored. Width takes the spec's size whatever its mode.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), mStatusBarHeight)
    }
}
