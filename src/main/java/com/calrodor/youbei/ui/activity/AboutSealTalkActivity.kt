/*
 * Fills the version row from the package manager. The update row becomes visible and clickable
 * only when an "url" extra is present. The two agreement rows open AgreementActivity with
 * agreementType 2 or 3.
 */
package com.calrodor.youbei.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.calrodor.youbei.databinding.ActivityAboutSealtalkBinding
import com.calrodor.youbei.ui.activity.common.AgreementActivity

/** 关于: the installed version (and the newer one's download when the Me tab passed its "url"), the agreements. */
class AboutSealTalkActivity : TitleBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewBinding = ActivityAboutSealtalkBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        titleBar.setTitle("关于")
        // versionName can be null, in which case the row shows an empty value.
        viewBinding.sivSealtalkVersion.setValue(packageManager.getPackageInfo(packageName, 0).versionName ?: "")
        val url = intent.getStringExtra("url")
        // Without the extra, the update row keeps its layout visibility and gets no click handler.
        if (url != null) {
            viewBinding.sivUpdateLog.visibility = View.VISIBLE
            // The link opens in whatever app handles ACTION_VIEW; if none is installed,
            // startActivity throws.
            viewBinding.sivUpdateLog.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
        }
        viewBinding.sivPrivacyAgreement.setOnClickListener { openAgreement(2) }
        viewBinding.sivChatAgreement.setOnClickListener { openAgreement(3) }
    }

    private fun openAgreement(type: Int) {
        startActivity(Intent(this, AgreementActivity::class.java).putExtra("agreementType", type))
    }
}
