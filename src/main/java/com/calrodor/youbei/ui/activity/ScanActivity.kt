package com.calrodor.youbei.ui.activity

import android.os.Bundle
import com.calrodor.youbei.databinding.ZxingCaptureBinding

/** 扫一扫: the scanner's preview and viewfinder (the camera is a device, so nothing is decoded). */
class ScanActivity : TitleBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ZxingCaptureBinding.inflate(layoutInflater).root)
        titleBar.setTitle("扫一扫")
    }
}
