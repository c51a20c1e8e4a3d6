package com.smart.ghostfinder.ghostdetector.Utils_smart

import android.app.Application
import com.google.android.gms.ads.MobileAds

class MainApplication_FcAi : Application() {

    private lateinit var appOpenAdManager: MyAppOpenManager
    override fun onCreate() {
        super.onCreate()

        //Initializes the Google Mobile Ads SDK.
        MobileAds.initialize(this) {}
        //Creates the manager that handles App Open Ads for this application.
        appOpenAdManager = MyAppOpenManager(this)
    }
}
