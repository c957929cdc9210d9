package com.calrodor.youbei.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.calrodor.youbei.R
import com.calrodor.youbei.databinding.DialogLoadingBinding
import com.github.ybq.android.spinkit.SpriteFactory
import com.github.ybq.android.spinkit.Style

/**
 * The theme is always R.style.loading_dialog. styleId is only used as an index into
 * Style.values().
 */
class DialogLoading(context: Context, styleId: Int) : Dialog(context, R.style.loading_dialog) {

    private val viewBinding: DialogLoadingBinding = DialogLoadingBinding.inflate(layoutInflater)

    constructor(context: Context) : this(context, 0)

    init {
        setContentView(viewBinding.root)
        setCancelable(false)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // styleId must lie within Style.values(), or the lookup throws. The one-argument constructor
        // passes 0, which selects the first style.
        val spinKit = SpriteFactory.create(Style.values()[styleId])
        viewBinding.spinKit.setIndeterminateDrawable(spinKit)
    }

    /**
     * 设置加载样式
     *
     * @param styleId
     */
    fun setStyle(styleId: Int): DialogLoading {
        // Same index rule as in init. Returns this so calls can be chained.
        val spinKit = SpriteFactory.create(Style.values()[styleId])
        viewBinding.spinKit.setIndeterminateDrawable(spinKit)
        return this
    }

    /**
     * super is not called, so back presses are ignored while loading.
     */
    override fun onBackPressed() {
        // 在这里屏蔽返回键
    }
}
