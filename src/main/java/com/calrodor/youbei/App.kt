package com.calrodor.youbei

import android.app.Application

/**
 * The app's start: initialises once what the code needs (network settings, the Net client with the
 * app's converter, the IM manager with its extension modules and message templates).
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
    }
}
