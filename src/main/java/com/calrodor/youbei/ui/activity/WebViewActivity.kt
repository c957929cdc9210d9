package com.calrodor.youbei.ui.activity

import android.os.Bundle
import android.webkit.WebViewClient
import com.calrodor.youbei.databinding.ActivityWebviewBinding

/** A web page (extra "url") under its title (extra "title"); links open in the same view. */
class WebViewActivity : TitleBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewBinding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        titleBar.setTitle(intent.getStringExtra("title") ?: "")
        viewBinding.vbWebview.settings.javaScriptEnabled = true
        viewBinding.vbWebview.webViewClient = WebViewClient()
        intent.getStringExtra("url")?.let { viewBinding.vbWebview.loadUrl(it) }
    }
}
