package com.calrodor.youbei

import android.app.Application
import android.content.Context
import com.calrodor.youbei.netkt.convert.GsonConvert
import com.calrodor.youbei.im.IMManager
import com.calrodor.youbei.utils.common.ActivityUtils
import com.drake.net.initNet

/**
 * The app's start: sets up once what the code needs (the list of live activities, the Net client with
 * the app's converter, the IM with its extension modules and message templates).
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        context = this
        ActivityUtils.init(this)
        initNet(getString(R.string.default_server_url)) { converter(GsonConvert()) }
        IMManager.getInstance().init(this)
    }

    companion object {
        /** The application context for the helpers that are called without one (toasts, settings, the user cache). */
        @JvmStatic
        lateinit var context: Context
            private set
    }
}
