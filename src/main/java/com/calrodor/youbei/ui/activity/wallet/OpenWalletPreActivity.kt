/*
 * Stands in front of wallet opening: the user must tick the payment agreement checkbox before
 * moving on to OpenWalletActivity, and can open the agreement text through AgreementActivity.
 * OpenWalletActivity is launched through an activity-result launcher, so when it returns RESULT_OK
 * this screen finishes too and is not left behind on the back stack.
 */
package com.calrodor.youbei.ui.activity.wallet

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.calrodor.youbei.databinding.ActivityOpenWalletPreBinding
import com.calrodor.youbei.ui.activity.common.AgreementActivity
import com.calrodor.youbei.utils.common.BarUtils
import com.calrodor.youbei.utils.common.ToastUtils

class OpenWalletPreActivity : AppCompatActivity() {
    private lateinit var viewBinding: ActivityOpenWalletPreBinding

    /**
     * This mirrors the checkbox and starts as false, so Next is refused until the user ticks the
     * box.
     */
    private var isAgreeLicense = false

    /**
     * Registering as a property initializer happens before the activity starts, which
     * registerForActivityResult requires.
     */
    private val myActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK){
            // OpenWalletActivity returns RESULT_OK both after success and when the user backs out,
            // so this screen closes in both cases.
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityOpenWalletPreBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        BarUtils.setStatusBarTransparent(this)
        BarUtils.setDarkTheme(this)

        viewBinding.ivBack.setOnClickListener {
            finish()
        }

        viewBinding.cbAgreeAgreement.setOnCheckedChangeListener { _, isChecked ->
            isAgreeLicense = isChecked
        }

        //支付相关服务协议
        viewBinding.tvPayAgreement.setOnClickListener {
            val intent = Intent(this, AgreementActivity::class.java)
            intent.putExtra("agreementType", 4)
            startActivity(intent)
        }

        viewBinding.btnRechargeNext.setOnClickListener {
            if (!isAgreeLicense){
                ToastUtils.showToast("请认真阅读并勾选同意支付服务协议")
                return@setOnClickListener
            }

            val intent = Intent(this, OpenWalletActivity::class.java)
            // The launcher is used here instead of startActivity so that the callback above
            // receives OpenWalletActivity's result.
            myActivityLauncher.launch(intent)
        }
    }
}
