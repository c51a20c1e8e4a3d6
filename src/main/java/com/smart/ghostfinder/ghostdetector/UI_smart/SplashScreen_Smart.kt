/*
 * Splash screen that fills a progress bar over six seconds and then reveals a start button. In
 * onCreate it initializes the Mobile Ads SDK and, only when both the network and the consent
 * manager allow it, loads an interstitial. Tapping start shows that interstitial if one is loaded
 * and the network is available, otherwise it goes straight to startAct. startAct opens either the
 * agreement screen or the start screen, depending on PrefsUtil, and finishes the splash.
 */
package com.smart.ghostfinder.ghostdetector.UI_smart

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.smart.ghostfinder.ghostdetector.Helper_smart.Helper
import com.smart.ghostfinder.ghostdetector.R
import com.smart.ghostfinder.ghostdetector.Utils_smart.AdUtils
import com.smart.ghostfinder.ghostdetector.Utils_smart.GoogleMobileAdsConsentManager
import com.smart.ghostfinder.ghostdetector.Utils_smart.PrefsUtil
import com.smart.ghostfinder.ghostdetector.Utils_smart.TinyDB

class SplashScreen_Smart : AppCompatActivity() {
    private var mInterstitialAd: InterstitialAd? = null
    lateinit var progressBar: ProgressBar
    lateinit var text_loading: TextView
   lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
    var nativeAdLoad: AdUtils? = null
    private lateinit var tinyDB: TinyDB
    private var TAG = "ADS"
    private var imgView:ImageView?= null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting FLAG_FULLSCREEN before setContentView hides the status bar for this screen.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.splash_activty_smart)
        googleMobileAdsConsentManager=GoogleMobileAdsConsentManager.getInstance(this)



        // The completion listener is empty, so nothing here waits for initialization before loadAd
        // runs.
        MobileAds.initialize(this) {}
        tinyDB = TinyDB(this)
        if(Helper.isNetworkAvailable(this)&&googleMobileAdsConsentManager.canRequestAds){
            loadAd()
        }
        val startButton: Button = findViewById(R.id.start_button)
        text_loading = findViewById(R.id.text_loading)
        progressBar = findViewById(R.id.progressBar)

        startButton.setOnClickListener {
            // mInterstitialAd is non-null only after onAdLoaded and before the ad is used or
            // fails, so in every other case the tap goes directly to startAct.
            if (Helper.isNetworkAvailable(this)&& mInterstitialAd!=null) {
                showInterstitial()
            }else{
                startAct()
            }

        }
        // Animates from 0 to the bar's max. For example, with a max of 100 the progress grows by
        // about 100 steps over the 6000 ms duration.
        val animator = ValueAnimator.ofInt(0, progressBar.max)
        animator.duration = 6000
        animator.addUpdateListener { animation ->
            val progressValue = animation.animatedValue as Int
            progressBar.progress = progressValue
        }

        animator.addListener(object : AnimatorListenerAdapter() {
            // The start button is made visible only once the fill animation ends.
            override fun onAnimationEnd(animation: Animator) {
                try {
                    progressBar.visibility = View.GONE
                    text_loading.visibility = View.GONE
                    startButton.visibility = View.VISIBLE
                } catch (e: Exception) {
                    e.printStackTrace()
                    progressBar.visibility = View.GONE
                    text_loading.visibility = View.GONE
                    startButton.visibility = View.VISIBLE
                }
            }

        })
        animator.start()
    }

    /**
     * Sets mInterstitialAd from the asynchronous callback, to the ad on success or to null on
     * failure.
     */
    private fun loadAd() {
        Log.d(TAG, "loadAd:${tinyDB.getInterestitialId()}", )
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this,resources.getString(R.string.interestital_id),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                }
            })
    }

    private fun showInterstitial() {

        // The dismiss handler clears the used ad before calling startAct, which finishes this
        // activity.
        mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                mInterstitialAd = null
                startAct()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
               
                // Only the ad is cleared here, so nothing navigates, and the next start tap finds
                // mInterstitialAd null and calls startAct directly.
                mInterstitialAd = null
            }

            override fun onAdShowedFullScreenContent() {
               
            }
        }
        mInterstitialAd?.show(this)
    }

    /**
     * Both branches call finish, so back from the next screen does not return to the splash.
     */
    private fun startAct() {
        if(PrefsUtil.showUserAgreemetDialog(applicationContext)){
            startActivity(Intent(this,AgreementActivity_Smart::class.java))
        finish()
        }else{
            startActivity(Intent(this, StartActivity_Smart::class.java))
            finish()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
