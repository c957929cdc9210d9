/*
 * Shows a titled screen whose only content is a remote image of supported banks, loaded into the
 * layout's image view.
 */
package com.calrodor.youbei.ui.activity.wallet

import android.os.Bundle
import com.calrodor.youbei.databinding.ActivitySupportedBanksBinding
import com.calrodor.youbei.ui.activity.TitleBaseActivity
import com.bumptech.glide.Glide

class SupportedBanksActivity : TitleBaseActivity() {
    private lateinit var viewBinding : ActivitySupportedBanksBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivitySupportedBanksBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        titleBar.setTitle("支持银行")

        // Glide.with(this) ties the request to this activity's lifecycle, so it is cleared when
        // the activity is destroyed.
        Glide.with(this).load("https://cdn.example/bank.jpg").into(viewBinding.ivSupportedBanks)
    }
}
