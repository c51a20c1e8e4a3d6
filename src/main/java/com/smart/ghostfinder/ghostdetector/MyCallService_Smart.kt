/*
 * A started service that schedules the fake incoming call. Any intent with a non-null action other
 * than "Turn Off" posts a delayed launch of IncomingVoiceCallActivity_Smart on a handler tied to
 * the main thread. A "Turn Off" action drops all pending launches and stops the service. On
 * Android O and later, every start command also runs the service in the foreground with a minimal
 * notification.
 */
package com.smart.ghostfinder.ghostdetector

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.IBinder

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

import com.smart.ghostfinder.ghostdetector.UI_smart.IncomingVoiceCallActivity_Smart

class MyCallService_Smart : Service() {
    // Handler() uses the creating thread's looper. Services are created on the main thread, so the
    // launch runs there too.
    private val handlerCallService = Handler()

    override fun onCreate() {
        super.onCreate()
    }

    override fun onBind(intent: Intent): IBinder? {
        TODO("Return the communication channel to the service.")
    }

    /**
     * A null intent, which is what the system delivers when it recreates a sticky service,
     * schedules nothing and only reaches the foreground step.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null && intent.action != null) {
            try {
                // "Turn Off" stops the service and the call it scheduled. Any other non-null
                // action schedules the call.
                if (intent.action == "Turn Off") {
                    try {
                        // Passing null removes every pending runnable on this handler, so a
                        // scheduled call that has not fired yet never launches.
                        handlerCallService.removeCallbacksAndMessages(null)
                        stopSelf()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // The delay is in milliseconds and defaults to 3000 when the extra is missing.
                    val times = intent.getLongExtra("timesec", 3000L)
                    // A delay of exactly 222 schedules nothing, though the service still goes to
                    // the foreground below.
                    if (222L != times) {
                        // The launch fires 500 ms earlier than requested; for example, timesec
                        // 3000 posts with a delay of 2500, and a value below 500 gives a negative
                        // delay, so the launch runs as soon as possible.
                        handlerCallService.postDelayed({
                            val intent = Intent(
                                this,
                                IncomingVoiceCallActivity_Smart::class.java
                            )
                            // NEW_TASK is needed because the activity is started from a Service
                            // context rather than from an activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                            startActivity(intent)
                        }, times - 500)
                    }

                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        try {
            // This runs after either branch, including "Turn Off", and any failure is only logged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) startMyOwnForeground()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // START_STICKY asks the system to recreate the service after it is killed, which leads to
        // the null-intent case handled above.
        return Service.START_STICKY


    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun startMyOwnForeground() {
        try {
            // The channel id is the package name; creating a channel that already exists with this
            // id reuses it, so repeating the call on each start is allowed.
            val NOTIFICATION_CHANNEL_ID = applicationContext.packageName
            val channelName = "Fake call prank scheduled"
            val chan = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                channelName, NotificationManager.IMPORTANCE_LOW
            )
            val manager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(chan)

            val notificationBuilder =
                NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                    .setOngoing(false)
                    .setSmallIcon(R.drawable.call_ico)

            val notification = notificationBuilder.setPriority(NotificationCompat.PRIORITY_MIN)
                .setCategory(Notification.CATEGORY_MESSAGE)
                .build()
            // The notification id passed to startForeground must be non-zero; the same id is
            // reused on each start.
            startForeground(3, notification)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
