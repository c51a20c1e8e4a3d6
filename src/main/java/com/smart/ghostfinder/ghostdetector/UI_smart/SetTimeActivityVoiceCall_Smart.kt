/*
 * Offers a fake voice call that rings after a short delay or right away. The three delay buttons
 * each store call-time type 1 and start MyService with a "timesec" extra of 4500, 9500 or 14500,
 * while the instant button opens IncomingVoiceCallActivity_Smart. When the network is available, a
 * loaded interstitial is shown first, and its dismiss callback then opens the call screen. A
 * native ad and the interstitial are loaded in onCreate only when the network is available, and
 * the native ad also needs the consent manager's permission. The click sound plays only when the
 * stored computer-voice setting is true.
 */
package com.smart.ghostfinder.ghostdetector.UI_smart

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.smart.ghostfinder.ghostdetector.Helper_smart.Helper
import com.smart.ghostfinder.ghostdetector.R
import com.smart.ghostfinder.ghostdetector.Services_smart.AlarmReceiver
import com.smart.ghostfinder.ghostdetector.Services_smart.MyService
import com.smart.ghostfinder.ghostdetector.Utils_smart.GoogleMobileAdsConsentManager
import com.smart.ghostfinder.ghostdetector.Utils_smart.TinyDB
import com.smart.ghostfinder.ghostdetector.ads_smart.native_ads_Smart_Call

class SetTimeActivityVoiceCall_Smart : AppCompatActivity() {
    private var alarmMgr: AlarmManager? = null
    private var tinyDB: TinyDB? = null
    private var frameLayout: FrameLayout? = null
    private var alarmIntent: PendingIntent? = null
    private var butonClickMp: MediaPlayer? = null
   lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
    private var TAG = "ADS"

    private lateinit var iv_back: ImageView
    private lateinit var iv_five: ImageView
    private lateinit var iv_ten: ImageView
    private lateinit var iv_fifteen: ImageView
    private lateinit var iv_instant_call: ImageView
    private lateinit var iv_select_ghost: ImageView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_set_time_voice_smart)
        googleMobileAdsConsentManager=GoogleMobileAdsConsentManager.getInstance(this)
        tinyDB = TinyDB(this)
        alarmMgr = this.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // From Android 12 (API S) a PendingIntent must declare its mutability, so FLAG_IMMUTABLE
        // is used there, and older versions use FLAG_CANCEL_CURRENT.
        alarmIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(
                this,
                0,
                Intent(this, AlarmReceiver::class.java),
                PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getBroadcast(
                this, 0,
                Intent(this, AlarmReceiver::class.java),
                PendingIntent.FLAG_CANCEL_CURRENT
            )
        }

        // Created once here and shared by all four delay and instant buttons, then released in
        // onDestroy.
        butonClickMp = MediaPlayer.create(this, R.raw.button_click)

        iv_back = findViewById<ImageView>(R.id.iv_back)
        iv_five = findViewById<ImageView>(R.id.iv_five)
        iv_ten = findViewById<ImageView>(R.id.iv_ten)
        iv_fifteen = findViewById<ImageView>(R.id.iv_fifteen)
        iv_instant_call = findViewById<ImageView>(R.id.iv_instant_call)
        iv_select_ghost = findViewById<ImageView>(R.id.iv_select_ghost)
        frameLayout=findViewById(R.id.ad_frame)

        iv_back.setOnClickListener {
            onBackPressed()
        }

        iv_select_ghost.setOnClickListener {
            startActivity(Intent(this, GhostChractersActivity_Smart::class.java))
        }

        // The tinyDB!! and butonClickMp!! calls in these listeners rely on onCreate having set
        // both fields before any listener can fire.
        iv_five.setOnClickListener {
            // The click sound plays only when the stored computer-voice setting is true.
            if (tinyDB!!.getIsComputerVoice()) {
                butonClickMp!!.start()
            }
            tinyDB?.setCalltime_type(1)
            // If MyService is already running, startMyService returns without doing anything, yet
            // the call type is still stored and the toast still appears.
            startMyService(4500)
            Toast.makeText(this, "Call Set 5 seconds", Toast.LENGTH_SHORT).show()
        }

        iv_ten.setOnClickListener {
            if (tinyDB!!.getIsComputerVoice()) {
                butonClickMp!!.start()
            }
            tinyDB?.setCalltime_type(1)
            startMyService(9500)
            Toast.makeText(this, "Call Set 10 seconds", Toast.LENGTH_SHORT).show()
        }

        iv_fifteen.setOnClickListener {
            if (tinyDB!!.getIsComputerVoice()) {
                butonClickMp!!.start()
            }
            tinyDB?.setCalltime_type(1)
            // Unlike the 5 and 10 second buttons, this one shows the toast before starting the
            // service, though both steps run regardless.
            Toast.makeText(this, "Call Set 15 seconds", Toast.LENGTH_SHORT).show()
            startMyService(14500)
        }

        iv_instant_call.setOnClickListener {
            if (tinyDB!!.getIsComputerVoice()) {
                butonClickMp!!.start()
            }
            // mInterstitialAd stays null until onAdLoaded fires, so taps before then, or offline
            // taps, go straight to the call screen.
            if (Helper.isNetworkAvailable(this)&&mInterstitialAd!=null){
                showInterstitial()
            }else{
                startActivity(Intent(this, IncomingVoiceCallActivity_Smart::class.java))
            }

        }

        // The frame is made visible before the consent check, so it stays visible but empty when
        // consent does not allow ad requests.
        if (Helper.isNetworkAvailable(this)){
            frameLayout!!.visibility= View.VISIBLE
            if  (googleMobileAdsConsentManager.canRequestAds){
                native_ads_Smart_Call(frameLayout,this,resources.getString(R.string.native_id))
            }
            loadAd()
        }

    }

    /**
     * Declared below onCreate, but property initializers run at construction, so it is already
     * null when onCreate's listeners read it.
     */
    private var mInterstitialAd: InterstitialAd? = null

    /**
     * Loads asynchronously, and only the callback sets mInterstitialAd, to the ad on success or to
     * null on failure.
     */
    private fun loadAd() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this, resources.getString(R.string.interestital_id), adRequest,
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

        // The dismiss path clears the used ad, opens the call screen and loads a new ad for the
        // next instant-call tap.
        mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                mInterstitialAd = null
                startActivity(Intent(this@SetTimeActivityVoiceCall_Smart,IncomingVoiceCallActivity_Smart::class.java))
                loadAd()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // A failed show is routed to the dismiss handler, so the user still reaches the
                // call screen.
                onAdDismissedFullScreenContent()
            }

            override fun onAdShowedFullScreenContent() {
            }
        }
        mInterstitialAd?.show(this)
    }

    /**
     * The delay is passed through the "timesec" extra with action "true". On API 26 (O) and above,
     * startForegroundService is needed to start a service from here, and older versions use
     * startService.
     */
    fun startMyService(timersecs: Long) {
        try {
            if (isMyServiceRunning()) {
                return
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(
                    Intent(
                        this,
                        MyService::class.java
                    ).putExtra("timesec", timersecs).setAction("true")
                )
            } else {
                startService(
                    Intent(
                        this,
                        MyService::class.java
                    ).putExtra("timesec", timersecs).setAction("true")
                )
            }
        } catch (e: Exception) {
            // Any failure to start the service is only printed, so the caller's toast still
            // reports the call as set.
            e.printStackTrace()
        }
    }

    /**
     * Compares MyService's class name against each running service, and a lookup exception counts
     * as not running.
     */
    private fun isMyServiceRunning(): Boolean {
        try {
            for (service in (getSystemService(ACTIVITY_SERVICE) as ActivityManager).getRunningServices(
                Int.MAX_VALUE
            )) {
                if (MyService::class.java.name == service.service.className) {
                    return true
                }
            }
            return false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    override fun onDestroy() {
        // Frees the shared click player, so no listener may play it after this point.
        butonClickMp?.release()
        super.onDestroy()
    }
}
