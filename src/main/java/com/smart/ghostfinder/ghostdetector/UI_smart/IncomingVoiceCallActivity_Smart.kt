/*
 * Shows a simulated incoming call whose caller name, number, ghost image, ringtone, vibration and
 * recording all come from TinyDB settings. Answering cancels vibration, stops the ringtone and
 * replaces the screen with the answered-call fragment, and when recording is enabled it plays the
 * stored file through the voice-call stream. Declining stops audio and vibration and finishes.
 * onDestroy repeats the stops and turns MyService off, so every exit ends the audio. startPlaying
 * and stopPlaying share the player field and the system audio mode, and the window flags let the
 * screen show over the lock screen.
 */
package com.smart.ghostfinder.ghostdetector.UI_smart

import android.app.ActivityManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.annotation.AnyRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.smart.ghostfinder.ghostdetector.AttenededCallFragment_Smart
import com.smart.ghostfinder.ghostdetector.R
import com.smart.ghostfinder.ghostdetector.Services_smart.MyService
import com.smart.ghostfinder.ghostdetector.Utils_smart.TinyDB
import com.smart.ghostfinder.ghostdetector.callsModel_Smart
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class IncomingVoiceCallActivity_Smart : AppCompatActivity() {
  
    /**
     * Created in onCreate; later methods force-unwrap its values with !!, so they depend on
     * onCreate having run.
     */
    internal var tinyDB: TinyDB? = null
    var vibrator: Vibrator?=null

    /**
     * Stays null until startPlaying runs; stopPlaying releases the player and sets this back to
     * null.
     */
    var player: MediaPlayer? = null
    /**
     * Assigned in onCreate before either button listener is registered; onDestroy stops it without
     * a check.
     */
    private lateinit var ringtone: Ringtone
  
    private var iv_ghost: ImageView? = null
    private lateinit var attend:ImageView
    private lateinit var reject:ImageView
    private var animFade: Animation? = null
    var callerName: String=""
    var callerNumber: String=""
    /**
     * Read from settings in onCreate and passed to startPlaying as the data source when the call
     * is answered.
     */
    var recordingName: String? = null
 



    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_call_screen_smart)
        animFade = AnimationUtils.loadAnimation(this, R.anim.bounce)

        tinyDB = TinyDB(this)

        iv_ghost = findViewById(R.id.iv_ghost)
        attend = findViewById(R.id.attend)
        reject = findViewById(R.id.endCall)

        // Calling toString() on the nullable result yields the text "null" rather than throwing
        // when no value is stored.
        callerName= tinyDB?.caller_name.toString()
        callerNumber= tinyDB?.caller_number.toString()

    vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        // The ringtone started here is passed to both button handlers, so either answering or
        // declining can stop it; leaving the screen any other way stops it in onDestroy.
        val uri = Uri.parse(tinyDB?.call_tune)
        ringtone = RingtoneManager.getRingtone(applicationContext, uri)
        ringtone.play()

        // Gives day, full month name, year, four spaces, then 12-hour time with no AM/PM marker;
        // Locale.US keeps the month names in English.
        val sdf = SimpleDateFormat("dd MMMM yyyy    hh:mm:ss", Locale.US)

        val date = sdf.format(Date())

        // getIdentifier looks up a drawable by the name stored in ghost and returns 0 when no
        // drawable has that name.
        iv_ghost!!.setImageResource(
            getResources().getIdentifier(
                tinyDB!!.ghost,
                "drawable",
                getPackageName()
            )
        )
        val callsModel = callsModel_Smart()
        callsModel.name=callerName

        callsModel.number=callerNumber
        callsModel.date=date
        recordingName =tinyDB?.recording_Name
        // The pattern means no delay, 1000 ms on, 1000 ms off; repeat index 0 loops it until
        // cancel(), which attendCall and stopPlaying call only under this same flag.
        if (tinyDB?.is_Vibrating!!) {
            val pattern = longArrayOf(0, 1000, 1000)
            // VibrationEffect exists only from API 26; older devices use the long-array overload,
            // which has the same meaning.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator?.vibrate(VibrationEffect.createWaveform(pattern, 0))
            } else {
                vibrator?.vibrate(pattern, 0)
            }
        }
        attend.setOnClickListener {
               attendCall(ringtone)
          
        }

        reject.setOnClickListener {

         disconnectCall(ringtone)
        }


    }




    /**
     * Builds and starts a new MediaPlayer for the file at title and stores it in player. With
     * speaker true the file is treated as music. Otherwise it goes to the voice-call stream in
     * MODE_IN_CALL with the speakerphone off.
     */
    fun startPlaying(title: String?, speaker: Boolean)

    {
        val mAudioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        // The speaker branch keeps this communication mode, while the voice branch changes it to
        // MODE_IN_CALL; stopPlaying restores MODE_NORMAL.
        mAudioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        player =
            MediaPlayer().apply {
                try {
                    setDataSource(title)

                    if(speaker){
                        Log.d("mAudioManagerasd", "startPlaying:         $speaker")
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            setAudioAttributes(
                                AudioAttributes.Builder()
                                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                        .build())
                        } else{

                            setAudioStreamType(AudioManager.STREAM_MUSIC)
                        }

                        if(this.isPlaying)
                        {
                            this.stop()
                            this.reset()
                            this.prepare()
                            this.start()
                        }
                        else {
                            // prepare() is synchronous and blocks until the file is ready to play.
                            prepare()
                            start()
                        }
                    }
                    else{
                        Log.d("mAudioManagerasd", "startPlaying222222:         $speaker")
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            setAudioAttributes(
                                AudioAttributes.Builder()
                                        .setLegacyStreamType(AudioManager.STREAM_VOICE_CALL)
                                        .build())
                            mAudioManager.mode = AudioManager.MODE_IN_CALL
                            mAudioManager.isSpeakerphoneOn = false;
                        } else{
                            mAudioManager.mode = AudioManager.MODE_IN_CALL
                            setAudioStreamType(AudioManager.STREAM_VOICE_CALL)
                        }
                        prepare()
                        start()

                    }


                } catch (e: IOException) {
                    Log.e("Loagasd", "prepare() failed")
                }

            }

    }




    /**
     * The ringtone, playback and vibration are stopped and MyService is stopped before the
     * superclass teardown.
     */
    override fun onDestroy() {
        ringtone.stop()
        stopPlaying()
        stopMyService()
        super.onDestroy()
    }

    /**
     * Null-safe calls make this a no-op for the player when none was created; a player that was
     * created also puts the audio mode that startPlaying changed back to normal. Vibration is
     * cancelled only when the vibrate setting is on, matching where it was started.
     */
    fun stopPlaying() {
        if (player != null) (getSystemService(AUDIO_SERVICE) as AudioManager).mode = AudioManager.MODE_NORMAL
       player?.stop()
        player?.reset()
        player?.release()
       player = null
        if (tinyDB?.is_Vibrating!!) {
            vibrator?.cancel()
        }
    }




    fun getUriToDrawable(
        context: Context,
        @AnyRes drawableId: Int
    ): String {
        val imageUri = Uri.parse(
            ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                    context.resources.getResourcePackageName(drawableId)
                    + '/' + context.resources.getResourceTypeName(drawableId) + '/' + context.resources.getResourceEntryName(
                drawableId
            )
        )
        return imageUri.toString()
    }



    /**
     * Vibration and the ringtone are stopped before the fragment is shown, and the recording
     * starts only after that. screen_number is force-unwrapped, so it must be set.
     */
    fun attendCall(r: Ringtone) {

        if (tinyDB?.is_Vibrating!!) {
            vibrator?.cancel()
        }


        r.stop()
        // Replacing android.R.id.content puts the fragment over the whole activity content,
        // covering the call-screen views.
        setFragment(AttenededCallFragment_Smart.newInstance(tinyDB?.screen_number!!))

        if (tinyDB?.is_Recording!!)
        {
            startPlaying(recordingName,false)
        }
    }

    /**
     * On API 26+ it sends an intent with the action "Turn Off" to the running service, and on
     * older versions it stops the service directly. Both happen only when the service is found
     * running, and any exception is printed and ignored.
     */
    fun stopMyService() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (isMyServiceRunning()) {
                    startService(
                        Intent
                            (this, MyService::class.java)
                            .setAction("Turn Off"))
                }
            } else if (isMyServiceRunning()) {
                stopService(Intent(this, MyService::class.java))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Searches the running services for MyService by class name, using Int.MAX_VALUE as the limit
     * so none are left out. Any exception gives false.
     */
    private fun isMyServiceRunning(): Boolean {
        try {
            val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
            for (service in manager.getRunningServices(Int.MAX_VALUE)) {
                if (MyService::class.java.name == service.service.className) {
                    return true
                }
            }
        } catch (e: Exception) {

            e.printStackTrace()
        }
        return false
    }

    /**
     * stopPlaying also cancels vibration; finish() then leads to onDestroy, which stops the
     * ringtone and the player a second time.
     */
    fun disconnectCall(r: Ringtone) {

        stopPlaying()
        r.stop()
        finish()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        this.window.addFlags(
            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                    or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
    }

    /**
     * commit() runs asynchronously, and because the transaction is not added to the back stack,
     * Back leaves the activity instead of removing the fragment.
     */
    protected fun setFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(android.R.id.content, fragment)
        fragmentTransaction.commit()
    }
}
