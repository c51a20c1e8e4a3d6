/*
 * Runs as a sticky started service that schedules the fake incoming-call screen and, on Android O
 * and later, puts itself in the foreground with a low-importance notification. onStartCommand
 * reads a delay from the "timesec" extra. After that delay minus 500 ms it opens the voice or
 * video call activity, chosen by TinyDB's calltime_type. An intent whose action is "Turn Off"
 * calls stopSelf instead. tinyDB is set in onCreate, which the system runs before any
 * onStartCommand.
 */
package com.smart.ghostfinder.ghostdetector.Services_smart

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.smart.ghostfinder.ghostdetector.R
import com.smart.ghostfinder.ghostdetector.UI_smart.IncomingVideoCallActivity_Smart
import com.smart.ghostfinder.ghostdetector.UI_smart.IncomingVoiceCallActivity_Smart
import com.smart.ghostfinder.ghostdetector.Utils_smart.TinyDB

class MyService : Service() {

    private lateinit var tinyDB: TinyDB

    override fun onCreate() {
        super.onCreate()
        tinyDB = TinyDB(this)

    }

    override fun onBind(intent: Intent): IBinder {
        TODO("Return the communication channel to the service.")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        try {
            // Intents without an action schedule nothing and only reach the foreground step below;
            // this includes the null intent that a sticky restart delivers.
            if (intent != null && intent.action != null) {
                if (intent.action == "Turn Off") {
                    try {
                        stopSelf()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {

                    // With no extra the delay is 3000 ms, and the launch is posted at inputSec -
                    // 500. So 3000 gives 2500 ms and 10000 gives 9500 ms. A value of exactly 222
                    // schedules nothing.
                    val inputSec = intent.getLongExtra("timesec", 3000L)
                    if (222L != inputSec) {
                        if (tinyDB.calltime_type == 1) {
                            // Handler() binds to the calling thread's looper, which is the main
                            // thread here. calltime_type is read when the command arrives, not
                            // when the delay ends.
                            Handler().postDelayed({
                                val intent =
                                    Intent(this, IncomingVoiceCallActivity_Smart::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                                startActivity(intent)
                            }, inputSec - 500)
                        } else if (tinyDB.calltime_type == 2) {
                            Handler().postDelayed({
                                val intent =
                                    Intent(this, IncomingVideoCallActivity_Smart::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                                startActivity(intent)
                            }, inputSec - 500)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This block runs after the scheduling branch on every start command, including a "Turn
        // Off" one. Exceptions in either block are printed and otherwise ignored.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startMyOwnForeground()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // START_STICKY asks the system to recreate the service after it is killed, passing a null
        // intent.
        return START_STICKY
    }

    private fun startMyOwnForeground() {
        try {
            // The package name serves as the channel id. Creating a channel with an id that
            // already exists does not add a second channel, so repeated start commands reuse it.
            val NOTIFICATION_CHANNEL_ID = applicationContext.packageName
            val channelName = "Fake call prank scheduled"
            val chan = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                channelName,
                NotificationManager.IMPORTANCE_LOW
            )
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager?
            manager!!.createNotificationChannel(chan)
            val builder = NotificationCompat.Builder(
                this, NOTIFICATION_CHANNEL_ID
            )
            builder.setOngoing(false)
            builder.setSmallIcon(R.drawable.ghosticon)
            val notification = builder.setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .build()
            // Calling startForeground again with the same id replaces the notification rather than
            // adding another.
            startForeground(3, notification)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
