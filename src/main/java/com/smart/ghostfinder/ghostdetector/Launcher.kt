/*
 * Entry screen that runs the ad consent flow through GoogleMobileAdsConsentManager and then opens
 * SplashScreen_Smart. When ads may be requested, it initializes the Mobile Ads SDK and then moves
 * on. When they may not, the consent callback moves on directly. An atomic flag makes sure that
 * SDK initialization and the move to the splash screen happen at most once, even though the
 * permission check runs in two places.
 */
package com.smart.ghostfinder.ghostdetector

import android.content.ContentValues.TAG
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.smart.ghostfinder.ghostdetector.UI_smart.SplashScreen_Smart
import com.smart.ghostfinder.ghostdetector.Utils_smart.GoogleMobileAdsConsentManager
import com.smart.ghostfinder.ghostdetector.databinding.ActivityLauncherBinding

import java.util.concurrent.atomic.AtomicBoolean

class Launcher : AppCompatActivity() {
    private val initialLayoutComplete = AtomicBoolean(false)

    private lateinit var binding: ActivityLauncherBinding
    private var adView: AdView? = null
    /**
     * Ensures that initializeMobileAdsSdk does its work at most once, however many paths call it.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)
    private lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = ActivityLauncherBinding.inflate(layoutInflater)

        setContentView(binding.root)

        googleMobileAdsConsentManager =
            GoogleMobileAdsConsentManager.getInstance(applicationContext)
        // This callback runs when consent gathering finishes, with a non-null error if it failed.
        googleMobileAdsConsentManager.gatherConsent(this) { consentError ->
            if (consentError != null) {
                // Consent not obtained in current session.
                Log.d(
                    TAG,
                    "${consentError.errorCode}: ${consentError.message}"
                )
            }

            if (googleMobileAdsConsentManager.canRequestAds) {
                initializeMobileAdsSdk()
            }
            else{

                // Without permission to request ads, the SDK is skipped but the user still reaches
                // the splash screen.
                NxtActivity()
            }

            if (googleMobileAdsConsentManager.isPrivacyOptionsRequired) {
                // Regenerate the options menu to include a privacy setting.
                invalidateOptionsMenu()
            }
        }

        // Consent granted in an earlier session allows proceeding here without waiting for the
        // callback; if the callback's check also passes, the flag turns its call into a no-op.
        if (googleMobileAdsConsentManager.canRequestAds) {
            initializeMobileAdsSdk()
        }

    }


    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    private fun initializeMobileAdsSdk() {
        // getAndSet returns the previous value: the first call sees false and continues, and every
        // later call sees true and returns.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }
        // The completion listener is empty, and the next screen is opened straight away without
        // waiting for initialization to finish.
        MobileAds.initialize(this) {}
        NxtActivity()


    }


    private fun NxtActivity() {
        val intent = Intent(this, SplashScreen_Smart::class.java)
        startActivity(intent)
        // Finishing removes this screen from the back stack, so pressing back does not return
        // here.
        finish()
    }

}
