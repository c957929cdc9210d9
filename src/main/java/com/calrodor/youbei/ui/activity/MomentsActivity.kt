package com.calrodor.youbei.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.calrodor.youbei.databinding.ActivityMomentsBinding
import com.calrodor.youbei.ui.fragment.MomentsFragment
import com.calrodor.youbei.utils.common.BarUtils

class MomentsActivity : AppCompatActivity(){
    private lateinit var viewBinding: ActivityMomentsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityMomentsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        BarUtils.setStatusBarTransparent(this)
        // The content view must be set first so that flContainer exists when the transaction
        // commits.
        val inflater = supportFragmentManager.beginTransaction()
        val target = viewBinding.flContainer.id
        // The fragment is added, not replaced, so whatever is already in the container stays.
        inflater.add(target, MomentsFragment())
        inflater.commit()
    }
}
