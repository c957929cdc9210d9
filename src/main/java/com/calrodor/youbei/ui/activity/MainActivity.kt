/*
 * Builds the launcher's two-page pager and keeps it in step with the bottom tab group: choosing a
 * tab sets the pager's page, and a page change, swipes included, marks the matching tab.
 */
package com.calrodor.youbei.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.calrodor.youbei.databinding.MainActivityMainBinding
import com.calrodor.youbei.ui.fragment.ExplorationFragment
import com.calrodor.youbei.ui.fragment.MainMeFragment

/** The launcher: the bottom tabs switch the pager between the Exploration and Me tabs. */
class MainActivity : AppCompatActivity() {

    private lateinit var binding: MainActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // List order is the page index, 0 for Exploration and 1 for Me, so it must follow the
        // order of the tabs in tgBottomTabs.
        val tabs = listOf<Fragment>(ExplorationFragment(), MainMeFragment())
        // Only the page on screen is resumed and the other stays started, so a page's onResume
        // marks it becoming visible.
        binding.vpMainContainer.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = tabs.size
            override fun getItem(position: Int) = tabs[position]
        }
        binding.vpMainContainer.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.tgBottomTabs.setSelectedIndex(position)
            }
        })
        binding.tgBottomTabs.setOnTabSelectedListener { binding.vpMainContainer.currentItem = it }
        // Marks the first tab to match the pager, which starts on page 0.
        binding.tgBottomTabs.setSelectedIndex(0)
    }
}
