/*
 * Lets the user schedule a fake incoming video call after a short delay, or open it at once, with
 * ads around the choice. Each timed button plays an optional click sound and stores a call type in
 * TinyDB. It then hands a delay to MyService through startMyService, which skips the start when
 * the service is already listed as running. The instant button either shows a loaded interstitial,
 * whose dismissal then opens IncomingVideoCallActivity_Smart, or opens that screen directly.
 * onCreate builds the TinyDB, media player and views before any listener can fire, and it starts
 * loading the first interstitial at its end.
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
import com.smart.ghostfinder.ghostdetector.Utils_smart.TinyDB
import com.smart.ghostfinder.ghostdetector.ads_smart.native_ads_Smart_Call

class SetTimeActivityVideoCall_Smart : AppCompatActivity() {
    /**
     * Null until loadAd succeeds, and null again after each show or failed load; the instant-call
     * button reads it to choose between showing the ad and launching the call directly.
     */
    private var mInterstitialAd: InterstitialAd? = null

    private lateinit var iv_fifteen: ImageView
    private lateinit var iv_five: ImageView
    private lateinit var iv_ten: ImageView
    private lateinit var iv_back: ImageView
    private lateinit var iv_instant_call: ImageView
    private var frameLayout: FrameLayout? = null

    private var tinyDB: TinyDB? = null

    private lateinit var alarmMgr: AlarmManager
    private lateinit var alarmIntent: PendingIntent
    private lateinit var iv_select_ghost: ImageView
    private var butonClickMp: MediaPlayer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_set_time_video_smart)


        tinyDB = TinyDB(this)

        alarmMgr = getSystemService(ALARM_SERVICE) as AlarmManager
        // From Android 12 a PendingIntent must state its mutability, so newer versions get
        // FLAG_IMMUTABLE and older ones FLAG_UPDATE_CURRENT; both target AlarmReceiver with
        // request code 0.
        alarmIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(this, 0, Intent(this, AlarmReceiver::class.java), PendingIntent.FLAG_IMMUTABLE)
        }else{
            PendingIntent.getBroadcast(this, 0, Intent(this, AlarmReceiver::class.java), PendingIntent.FLAG_UPDATE_CURRENT)
        }

        // Created once here and reused by every button; onDestroy releases it.
        butonClickMp = MediaPlayer.create(this,R.raw.button_click)

        // UI Initializing
        iv_back = findViewById(R.id.iv_back)
        iv_five = findViewById(R.id.iv_five)
        iv_ten = findViewById(R.id.iv_ten)
        iv_fifteen = findViewById(R.id.iv_fifteen)
        iv_instant_call = findViewById(R.id.iv_instant_call)
        iv_select_ghost = findViewById(R.id.iv_select_ghost)
        frameLayout = findViewById(R.id.ad_frame)

        iv_back.setOnClickListener {
            onBackPressed()
        }

        iv_select_ghost.setOnClickListener {
            startActivity(Intent(this, GhostChractersActivity_Smart::class.java))
        }



        iv_five.setOnClickListener {
            // The click sound plays only when TinyDB's isComputerVoice is true, and the same check
            // opens each button handler below.
            if (tinyDB!!.isComputerVoice){
                butonClickMp!!.start()
            }
            // Each timed button writes calltime_type 2 before starting the service.
            tinyDB?.calltime_type = 2
            // The delay passed is 500 below the seconds named in the toast: 4500 for five, 9500
            // for ten and 14500 for fifteen.
            startMyService(4500)
            Toast.makeText(this,"Call Set 5 seconds", Toast.LENGTH_SHORT).show()
        }
        iv_ten.setOnClickListener {
            if (tinyDB!!.isComputerVoice){
                butonClickMp!!.start()
            }
            tinyDB?.calltime_type = 2
            startMyService(9500)
            Toast.makeText(this,"Call Set 10 seconds", Toast.LENGTH_SHORT).show()
        }

        iv_fifteen.setOnClickListener {
            if (tinyDB!!.isComputerVoice){
                butonClickMp!!.start()
            }
            tinyDB?.calltime_type = 2
            Toast.makeText(this,"Call Set 15 seconds", Toast.LENGTH_SHORT).show()

            startMyService(14500)
        }


        iv_instant_call.setOnClickListener {
            if (tinyDB!!.isComputerVoice){
                butonClickMp!!.start()
            }
            // The interstitial is shown only when there is both a network and a loaded ad;
            // otherwise the call screen opens at once.
            if (Helper.isNetworkAvailable(this) && (mInterstitialAd != null)){
                showInterstitial()
            }
            else{
                startActivity(Intent(this,IncomingVideoCallActivity_Smart::class.java))
            }

        }


        // The native ad frame is made visible and filled only when a network is available.
        if (Helper.isNetworkAvailable(this)) {
            frameLayout!!.visibility = View.VISIBLE
            native_ads_Smart_Call(frameLayout, this, resources.getString(R.string.native_id))
        }

        loadAd()


    }

    private fun loadAd(){
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this,
            resources.getString(R.string.interestital_id),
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
        // Dismissal and failure to show take the same path, so the call screen opens either way.
        mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Clearing the ad first means that a tap before the reload completes goes straight
                // to the call screen.
                mInterstitialAd = null
                startActivity(Intent(this@SetTimeActivityVideoCall_Smart, IncomingVideoCallActivity_Smart::class.java))
                loadAd()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                onAdDismissedFullScreenContent()
            }

            override fun onAdShowedFullScreenContent() {

            }

        }
        mInterstitialAd?.show(this)
    }


    /**
     * Sends timersecs as the "timesec" extra with action "true". If the service is already
     * running, nothing is sent, so a second tap cannot change the pending delay. Exceptions thrown
     * while starting are printed and swallowed.
     */
    fun startMyService( timersecs:Long){
        try {
            if (!isMyServiceRunning()){
                // On Android 8 and later, a service started this way must call startForeground
                // soon after it starts, or the system stops it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                    startForegroundService(Intent(this, MyService::class.java).putExtra("timesec",timersecs).setAction("true"))
                }else{
                    startService(Intent(this, MyService::class.java).putExtra("timesec",timersecs).setAction("true"))
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Returns false when the lookup throws, so startMyService then attempts a start.
     */
    private fun isMyServiceRunning(): Boolean {
        try {
            val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
            // Matches on MyService's full class name among all the services the ActivityManager
            // reports.
            for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
                if (MyService::class.java.name == service.service.className) {
                    return true
                }
            }
            return false
        }catch (e:Exception){
            e.printStackTrace()
        }
        return false
    }

    override fun onBackPressed() {
        // Back only finishes this screen, whether it comes from the system or from iv_back.
        finish()
    }

    override fun onDestroy() {
        // Frees the click player that onCreate created.
        butonClickMp?.release()
        super.onDestroy()
    }

}
