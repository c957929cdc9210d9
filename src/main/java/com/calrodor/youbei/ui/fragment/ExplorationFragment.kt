/*
 * Builds a screen of tappable tiles that each open another screen. getLayout inflates the layout
 * and stores the binding, processLogic registers the fragment as click listener on six views, and
 * onClick matches the tapped view's id to choose a target. Four tiles go through toWeb, which
 * passes a title and a URL to WebViewActivity. getLayout must run before processLogic or onClick,
 * because both read the lateinit binding.
 */
package com.calrodor.youbei.ui.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calrodor.youbei.databinding.FragmentExplorationBinding
import com.calrodor.youbei.ui.activity.MomentsActivity
import com.calrodor.youbei.ui.activity.ScanActivity
import com.calrodor.youbei.ui.activity.WebViewActivity
import com.calrodor.youbei.ui.base.BaseFragment

class ExplorationFragment : BaseFragment(), View.OnClickListener {

    companion object {
        private const val TAG = "ExplorationFragment"
    }

    /**
     * Assigned only in getLayout, so any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: FragmentExplorationBinding

    override fun getLayout(inflater: LayoutInflater, container: ViewGroup): View {

        viewBinding = FragmentExplorationBinding.inflate(inflater, container, false)

        return viewBinding.root
    }

    override fun processLogic() {
        viewBinding.ivMomentsBg.setOnClickListener(this)
        viewBinding.ivScanBg.setOnClickListener(this)
        viewBinding.llShop.setOnClickListener(this)
        viewBinding.llJd.setOnClickListener(this)
        viewBinding.llPdd.setOnClickListener(this)
        viewBinding.llTb.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        // Ids are compared against the binding's own views, so a view outside these six falls
        // through and does nothing.
        when (view.id) {
            viewBinding.ivMomentsBg.id -> {
                gotoActivity(MomentsActivity::class.java)
            }
            viewBinding.ivScanBg.id -> {
                startActivity(Intent(requireActivity(), ScanActivity::class.java))
            }
            viewBinding.llShop.id -> {
                toWeb("自营商城", "http://shop.example")
            }
            viewBinding.llJd.id -> {
                toWeb("京东", "https://www.jd.com/")
            }
            viewBinding.llPdd.id -> {
                toWeb("拼多多", "https://www.pinduoduo.com/")
            }
            viewBinding.llTb.id -> {
                toWeb("淘宝", "https://www.taobao.com/")
            }
        }
    }

    /**
     * The extras use the keys "title" and "url", and the receiving activity must read those same
     * keys.
     */
    private fun toWeb(title: String, url: String) {
        val intent = Intent(requireActivity(), WebViewActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("url", url)
        startActivity(intent)
    }

}
