/*
 * Shows a wallpaper screen whose apply button leads to StartActivity_Smart, with an interstitial
 * ad in between when one has loaded. The wallpaper names come from the wallpapers string array and
 * are passed to WallpapersAdapter_Smart. The interstitial loads only when consent allows ads. Once
 * it loads, its callback requests the next ad and moves on to the start screen, so the apply click
 * only has to call show.
 */
package com.smart.ghostfinder.ghostdetector.UI_smart

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.smart.ghostfinder.ghostdetector.R
import com.smart.ghostfinder.ghostdetector.Utils_smart.GoogleMobileAdsConsentManager
import com.smart.ghostfinder.ghostdetector.adapters_smart.WallpapersAdapter_Smart

class ApplyWallpaperActivity_Smart : AppCompatActivity() {
    private var recyclerView: RecyclerView? = null
    private lateinit var iv_back: ImageView
    private lateinit var okapply: ImageView
    private lateinit var wallpapers: ArrayList<String>
    private lateinit var mWallpapersAdapterMachlu: WallpapersAdapter_Smart
    lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
    var position = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_apply_wallpapers_smart)

        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(this)
        // Without consent no ad is loaded, so mInterstitialAd stays null and apply navigates
        // directly.
        if (googleMobileAdsConsentManager.canRequestAds) {
            initInterstitial()
        }

        val list = resources.getStringArray(R.array.wallpapers)
        // Spreading the array into a new list gives the adapter an ArrayList of its own, built
        // from the resource strings.
        wallpapers = ArrayList(mutableListOf(*list))
        iv_back = findViewById(R.id.iv_back)
        okapply = findViewById(R.id.iv_apply_wallpaper)
        okapply.setOnClickListener {
            // This branch does not start the activity itself because the ad's callback does that
            // once the ad closes.
            if (mInterstitialAd != null) {
                mInterstitialAd!!.show(this)
            } else {
                startActivity(
                    Intent(
                        this@ApplyWallpaperActivity_Smart,
                        StartActivity_Smart::class.java
                    )
                )
                finish()
            }
        }
        mWallpapersAdapterMachlu =
            WallpapersAdapter_Smart(this@ApplyWallpaperActivity_Smart, wallpapers)
        iv_back.setOnClickListener { _: View? -> onBackPressed() }
    }

    /**
     * Back only finishes this screen and returns to whatever launched it, not to the start screen
     * that apply leads to.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * The load callback sets this, and dismissal clears it. A non-null value means an ad is ready
     * to show.
     */
    var mInterstitialAd: InterstitialAd? = null

    private fun initInterstitial() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(this,
            resources.getString(R.string.interestital_id),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                    // The callback is attached as soon as the ad loads, so dismissing it, or its
                    // failing to show, always leads to the start screen.
                    interstitialCallBack()
                }
            })
    }

    private fun interstitialCallBack() {
        if (mInterstitialAd != null) {
            mInterstitialAd!!.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // A shown interstitial cannot be shown again, so it is dropped and a new
                        // load is started before moving on.
                        mInterstitialAd = null
                        initInterstitial()
                        startActivity(
                            Intent(
                                applicationContext,
                                StartActivity_Smart::class.java
                            )
                        )
                        finish()
                    }

                    // An ad that fails to show leads on just as a dismissed one does.
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) =
                        onAdDismissedFullScreenContent()
                }
        }
    }
}
