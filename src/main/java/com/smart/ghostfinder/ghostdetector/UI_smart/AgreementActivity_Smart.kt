/*
 * Shows the terms-and-privacy agreement screen that leads to StartActivity_Smart. When the network
 * is available, onCreate requests a native ad and loads an interstitial. It reads the agreement
 * HTML from the html.txt asset on a background thread and wires a checkbox that reveals the agree
 * button. Tapping agree shows the interstitial if one has loaded; otherwise it goes straight on.
 * Both paths end in navigateToMain, which records agreement through PrefsUtil and finishes this
 * activity.
 */
package com.smart.ghostfinder.ghostdetector.UI_smart

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.smart.ghostfinder.ghostdetector.Helper_smart.Helper
import com.smart.ghostfinder.ghostdetector.R
import com.smart.ghostfinder.ghostdetector.Utils_smart.AdUtils
import com.smart.ghostfinder.ghostdetector.Utils_smart.GoogleMobileAdsConsentManager
import com.smart.ghostfinder.ghostdetector.Utils_smart.PrefsUtil
import com.smart.ghostfinder.ghostdetector.Utils_smart.TinyDB
import com.smart.ghostfinder.ghostdetector.ads_smart.native_ads_Smart
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class AgreementActivity_Smart : AppCompatActivity() {

    private var TAG: String? = "ADS"
    var agreechkbox: CheckBox? = null
    var agreeBtn: Button? = null
    var privacyTv: TextView? = null
    var nativeAdLoad: AdUtils? = null
    var reader: BufferedReader? = null
    var total = StringBuilder()
    private var frameLayout: FrameLayout? = null
    private var mInterstitialAd: InterstitialAd? = null
    private lateinit var tinyDB: TinyDB
    lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.terms_activty_smart)

        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(this)
        tinyDB = TinyDB(this)
        frameLayout = findViewById(R.id.ad_frame)
        // With no network, neither ad is requested, so mInterstitialAd stays null and the agree
        // tap navigates directly. The native ad also waits on consent, while loadAd runs whenever
        // the network is up.
        if (Helper.isNetworkAvailable(this@AgreementActivity_Smart)) {
            frameLayout!!.visibility = View.VISIBLE
            if (googleMobileAdsConsentManager.canRequestAds) {
                native_ads_Smart(
                    frameLayout,
                    this@AgreementActivity_Smart,
                    resources.getString(R.string.native_id)
                )
            }
            loadAd()
        }
        agreechkbox = findViewById(R.id.agreedChkbox)
        agreeBtn = findViewById(R.id.agreeBtn)

        privacyTv = findViewById(R.id.privacyTv)
        // privacyTv ends up holding the agreementTv view, so that view receives the HTML text and
        // the tap that opens the privacy policy.
        privacyTv = findViewById(R.id.agreementTv)

        // The asset is read off the main thread, and lines are appended without separators, so
        // only the HTML markup controls line breaks. If reading throws, whatever was appended so
        // far is still shown. The text is posted back to the main looper because views may only be
        // changed there.
        val myThread = Thread {
            try {
                reader = BufferedReader(InputStreamReader(assets.open("html.txt")))
                var mLine: String?
                while (reader!!.readLine().also { mLine = it } != null) {
                    total.append(mLine)
                }
                reader!!.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            Handler(mainLooper).post {
                if (privacyTv != null) {
                    privacyTv!!.text =
                        Html.fromHtml(total.toString().trim { it <= ' ' })
                }
            }
        }
        myThread.start()

        privacyTv!!.setOnClickListener {
            startActivity(
                Intent(
                    this@AgreementActivity_Smart,
                    PrivacyPolicy_Smart::class.java
                )
            )
        }
        if (agreechkbox != null) agreechkbox!!.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (agreeBtn != null) agreeBtn!!.visibility = View.VISIBLE
            } else {
                // INVISIBLE hides the button but keeps its layout space, so unchecking does not
                // shift the screen.
                if (agreeBtn != null) agreeBtn!!.visibility = View.INVISIBLE
            }
        }
        if (agreeBtn != null) agreeBtn!!.setOnClickListener {
            // The network is checked again at tap time, so a loaded ad is skipped if the
            // connection has dropped since.
            if (Helper.isNetworkAvailable(this@AgreementActivity_Smart) && mInterstitialAd != null) {
                showInterstitial()
            } else {
                navigateToMain()
            }
        }
    }

    private fun loadAd() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this,
            resources.getString(R.string.interestital_id),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                }
            })
    }

    private fun showInterstitial() {
        // The callback is attached just before show, so it is in place for both outcomes described
        // inside it.
        mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            // When an ad is shown, navigation happens only after it is dismissed or fails to show.
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                mInterstitialAd = null
                navigateToMain()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                onAdDismissedFullScreenContent()
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
            }
        }
        mInterstitialAd?.show(this@AgreementActivity_Smart)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun navigateToMain() {
        // Agreement is recorded before leaving. finish removes this screen from the back stack, so
        // Back from the start screen does not return here.
        PrefsUtil.userIsAgreed(applicationContext)
        startActivity(
            Intent(
                applicationContext,
                StartActivity_Smart::class.java
            )
        )
        finish()
    }
}
