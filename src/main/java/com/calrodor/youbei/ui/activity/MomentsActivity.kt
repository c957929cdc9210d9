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
        // commits. A recreated activity gets its fragment back from the saved state, so the
        // fragment is added only on the first creation.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(viewBinding.flContainer.id, MomentsFragment())
            transaction.commit()
        }
    }
}
